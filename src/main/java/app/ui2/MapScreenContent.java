/*
 * Builds one list item's content as a column of two rows from state holders passed to the
 * constructor. The first row is a position status row: a coloured dot and a label showing either
 * the formatted coordinates or a prompt to allow location. The second row is an orbit data row:
 * text naming the data source and its time, followed by a refresh button. The button's click
 * handler is an OrbitRefreshAction that receives most of the same state holders. It is kept in the
 * composer's slot and rebuilt only when its keys change.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.components.StateContentLambda;
import app.orbit.TleRepository;
import app.orbit.TleSource;
import app.theme.AppColors;

import java.util.Arrays;
import java.util.Locale;

/**
 * Holds only references to state holders and collaborators; all reading and writing of their
 * values happens inside invoke during composition.
 */
public final class MapScreenContent implements L2.f_2 {
    public final L.b0_2 showPositionState;
    public final L.b0_2 positionText;
    public final L.e0_2 latState;
    public final L.e0_2 lonState;
    public final c3.c_2 positionRepository;
    public final TleRepository orbitRepository;
    public final Context context;
    public final L.b0_2 hasLocationState;
    public final L.h0_2 clockSource;
    public final L.b0_2 showPredictionState;
    public final L.b0_2 orbitLabelState;
    public final L.b0_2 expandedState;
    public final L.g0_2 zoomState;
    public final L.g0_2 scaleState;
    public final L.b0_2 loadingState;

    /**
     * Each argument goes into the field assigned on the matching line below, and many parameter
     * names differ from their field names (targetZoom becomes lonState, theta becomes
     * loadingState). Callers must therefore pass arguments in exactly this positional order.
     */
    public MapScreenContent(L.b0_2 showPosition, L.b0_2 latText, L.e0_2 centre, L.e0_2 targetZoom, c3.c_2 composeContext, TleRepository tleRepository, Context context, L.b0_2 apiDeniedDialog, L.h0_2 locationManager, L.b0_2 orbitReadAuthorized, L.b0_2 orbitLoadError, L.b0_2 centered, L.g0_2 currentZoom, L.g0_2 targetAngle, L.b0_2 theta) {
        showPositionState = showPosition;
        positionText = latText;
        latState = centre;
        lonState = targetZoom;
        positionRepository = composeContext;
        orbitRepository = tleRepository;
        this.context = context;
        hasLocationState = apiDeniedDialog;
        clockSource = locationManager;
        showPredictionState = orbitReadAuthorized;
        orbitLabelState = orbitLoadError;
        expandedState = centered;
        zoomState = currentZoom;
        scaleState = targetAngle;
        loadingState = theta;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        t.b_2 $this$item = (t.b_2) p1;
        L.p_2 $composer = (L.p_2) p2;
        int $changed = ((Number) p3).intValue();
        M2.k_2.f($this$item, "$this$item");
        // When the masked change bits (0x11) equal 16 and composer.B() returns true, the body is
        // skipped through O() and nothing is emitted for this item.
        if (($changed & 0x11) == 16 && $composer.B()) {
            $composer.O();
        } else {
            s.L_2 mode = s.j_2.a;
            s.g_2 start = new s.g_2(2);
            X.m_2 modifier = X.m_2.a;
            X.p_2 m$iv = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
            s.t_2 policy = s.s_2.a(start, X.b_2.v1, $composer, 6);
            int compoundKeyHash$iv = $composer.P;
            L.n0_2 s$iv = $composer.m();
            X.p_2 e$iv$iv = X.a.c($composer, m$iv);
            w0.k_2.p1.getClass();
            w0.i_2 constructor$iv$iv = w0.j_2.b;
            $composer.X();
            // While the composer is inserting, a new layout node is created from
            // constructor$iv$iv; otherwise g0() is called to reuse the existing node. The policy,
            // locals and modifier are then applied to that node in this order.
            if ($composer.O) {
                $composer.l(constructor$iv$iv);
            } else {
                $composer.g0();
            }
            w0.h_2 applyPolicy = w0.j_2.f;
            L.d_2.Y($composer, applyPolicy, policy);
            w0.h_2 applyLocals = w0.j_2.e;
            L.d_2.Y($composer, applyLocals, s$iv);
            w0.h_2 applyKeyHash = w0.j_2.g;
            // The key hash is written only on insertion or when the cached value differs from the
            // current hash, which avoids a redundant update on recomposition.
            if ($composer.O || !M2.k_2.a($composer.K(), compoundKeyHash$iv)) {
                k.t_2.u(compoundKeyHash$iv, $composer, compoundKeyHash$iv, applyKeyHash);
            }
            w0.h_2 applyModifier = w0.j_2.d;
            L.d_2.Y($composer, applyModifier, e$iv$iv);

            // Position status row
            X.g_2 ownerVertical = X.b_2.Z;
            // The value 6 serves both as the row's horizontal gap and, further down, as the size
            // of the status dot.
            float spacing = 6;
            s.d0_2 p_0 = s.c0_2.b(new s.g_2(spacing), ownerVertical, $composer, 54);
            int compoundKeyHash$iv_0 = $composer.P;
            L.n0_2 s$iv_0 = $composer.m();
            X.p_2 modifier$iv$iv = X.a.c($composer, modifier);
            $composer.X();
            if ($composer.O) {
                $composer.l(constructor$iv$iv);
            } else {
                $composer.g0();
            }
            L.d_2.Y($composer, applyPolicy, p_0);
            L.d_2.Y($composer, applyLocals, s$iv_0);
            if ($composer.O || !M2.k_2.a($composer.K(), compoundKeyHash$iv_0)) {
                k.t_2.u(compoundKeyHash$iv_0, $composer, compoundKeyHash$iv_0, applyKeyHash);
            }
            L.d_2.Y($composer, applyModifier, modifier$iv$iv);
            // The dot is filled with statusOk while showPositionState holds true and with muted
            // otherwise.
            X.p_2 dot = I3.O_2.h0(androidx.compose.foundation.layout.c_2.l(modifier, spacing), x.e_2.a);
            L.b0_2 showPosition = showPositionState;
            s.o_2.a(androidx.compose.foundation.a.a(dot, ((Boolean) showPosition.getValue()).booleanValue() ? AppColors.statusOk : AppColors.muted,
                    e0.M_2.a_2), $composer, 0);

            // With lat 51.5 and lon -0.12, the format yields "51.5000, -0.1200". Locale.ROOT keeps
            // a dot as the decimal separator whatever the device locale, and lat.h() and lon.h()
            // must return floating values for %.4f.
            boolean hasPosition = (Boolean) showPosition.getValue();
            L.e0_2 lat = latState;
            L.e0_2 lon = lonState;
            String label;
            if (hasPosition) {
                String sourceName = (String) positionText.getValue();
                Locale locale = Locale.ROOT;
                Object[] array = new Object[2];
                array[0] = lat.h();
                array[1] = lon.h();
                label = TextHelpers.concatFour("Position from ", sourceName, ", ", String.format(locale, "%.4f, %.4f", Arrays.copyOf(array, 2)));
            } else {
                label = "No position: allow location for predictions";
            }

            L.Z0_2 local$iv = I.I3_2.a;
            F0.K_2 style = ((I.H3_2) $composer.k(local$iv)).o;
            // The label colour follows the same flag as the dot: foreground when a position is
            // shown, muted otherwise.
            I.B3_2.b(label, null, ((Boolean) showPosition.getValue()).booleanValue() ? AppColors.foreground : AppColors.muted, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, style, $composer, 0, 0, 65530);
            // Closes the status row before the orbit row is opened.
            $composer.p(true);

            // Orbit data row with the refresh button
            s.d0_2 p_1 = s.c0_2.b(s.j_2.a, ownerVertical, $composer, 48);
            int compoundKeyHash$iv_1 = $composer.P;
            L.n0_2 s$iv_1 = $composer.m();
            X.p_2 modifier$iv$iv_1 = X.a.c($composer, modifier);
            $composer.X();
            if ($composer.O) {
                $composer.l(constructor$iv$iv);
            } else {
                $composer.g0();
            }
            L.d_2.Y($composer, applyPolicy, p_1);
            L.d_2.Y($composer, applyLocals, s$iv_1);
            if ($composer.O || !M2.k_2.a($composer.K(), compoundKeyHash$iv_1)) {
                k.t_2.u(compoundKeyHash$iv_1, $composer, compoundKeyHash$iv_1, applyKeyHash);
            }
            L.d_2.Y($composer, applyModifier, modifier$iv$iv_1);
            L.b0_2 sourceState = hasLocationState;
            // The source's ordinal selects the text: 0 gives "downloaded, " plus the formatted
            // time, 1 gives "built-in, " plus the time, and 2 gives "No data". Any other ordinal
            // throws A1.c_2. The timestamp is read from clockSource even when it is not shown.
            TleSource source = (TleSource) sourceState.getValue();
            L.h0_2 clock = clockSource;
            long timestamp = clock.h();
            int ordinal = source.ordinal();
            String sourceText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new A1.c_2(0);
                    }
                    sourceText = "No data";
                } else {
                    sourceText = TextHelpers.concatTwo("built-in, ", TimeText.format(timestamp));
                }
            } else {
                sourceText = TextHelpers.concatTwo("downloaded, ", TimeText.format(timestamp));
            }
            String orbitText = TextHelpers.concatTwo("Orbit data: ", sourceText);
            F0.K_2 style1 = ((I.H3_2) $composer.k(local$iv)).o;
            long color = AppColors.foreground;
            float weight = 1.0F;
            // The weight is the constant 1.0, so this check passes and the clamp leaves it at 1.0.
            // The text therefore takes the row width left over after the button.
            if (!(1.0F > 0.0)) {
                String message = org.bouncycastle.jcajce.provider.symmetric.a.c("invalid weight ", 1.0F,
                        "; must be greater than zero").toString();
                throw new IllegalArgumentException(message);
            }
            float clampedWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
            I.B3_2.b(orbitText, new LayoutWeightElement(clampedWeight, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style1, $composer,
                    384, 0, 65528);
            L.b0_2 busy = showPredictionState;
            // The button is enabled only while showPredictionState holds false. The same holder is
            // passed to the action and to the button content as busy.
            boolean enabled = !(Boolean) busy.getValue();
            $composer.T(-2013547253);
            c3.c_2 scope = positionRepository;
            // The action is rebuilt only when the scope, repository or context change, or when the
            // slot is still empty. The other holders are captured once at creation, so replacing
            // any of them with a new holder object would leave the cached action using the old
            // one.
            boolean changed = $composer.h(scope);
            TleRepository repository = orbitRepository;
            boolean changed1 = changed | $composer.h(repository);
            Context ctx = context;
            boolean changed2 = changed1 | $composer.h(ctx);
            Object rt = $composer.K();
            if (changed2 || rt == L.l_2.a) {
                OrbitRefreshAction action = new OrbitRefreshAction(scope, repository, ctx, busy, showPosition, orbitLabelState, expandedState, clock,
                        sourceState, zoomState, lat, lon, scaleState, loadingState);
                $composer.d0(action);
                rt = action;
            }
            L2.a onClick = (L2.a) rt;
            $composer.p(false);
            // The button content is a StateContentLambda of kind 8 that reads the busy holder, so
            // it can reflect the same flag that disables the button.
            I.f1.h(onClick, null, enabled, null, null, null, T.f_2.b(-664753156, new StateContentLambda(8, busy), $composer), $composer, 805306368, 506);
            // These two calls close the orbit row and then the outer column, matching the two
            // groups opened earlier.
            $composer.p(true);
            $composer.p(true);
        }
        return x2.n_2.a;
    }
}
