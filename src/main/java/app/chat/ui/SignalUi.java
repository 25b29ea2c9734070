/*
 * Draws legend rows and a combined chart of passes, signals and sessions, and holds the colours
 * both use. drawSessionPanel first filters the passes to the shown range. It keeps one tap state
 * that the tap handler and the SessionDiagramDrawer share, and draws the chart through
 * app.support.E.b. It then lays out a FlowRow legend whose rows SessionRowContent produces by
 * calling drawLegendRow. Both drawing functions end by storing a lambda holding their own
 * arguments in the scope returned by composer.t() when that is not null. mapToRange is the linear
 * scaling helper, and chart is another entry point to drawSessionPanel.
 */
package app.chat.ui;

import I.B3_2;
import I.H3_2;
import I.I3_2;
import L.Z0_2;
import app.orbit.PassPrediction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Legend rows and the pass/signal/session panel, with their shared palette. */
public abstract class SignalUi {

    // ---- Shared palette ----

    public static final long passColor = e0.M_2.d(4286680312L);

    public static final long signalColor = e0.M_2.d(4289049852L);

    public static final long sessionColor = e0.M_2.d(4279286145L);

    public static final long neutralColor = e0.M_2.d(4294286859L);

    public static final long sentColor = e0.M_2.d(4293425657L);

    public static final long failedColor = e0.M_2.d(4294472049L);

    public static final long dimColor = e0.M_2.d(4281811281L);

    /** UTC "HH:mm" time format. */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);

    static {
        // Set once when the class loads, so every format call through this shared instance yields
        // UTC times rather than times in the default zone.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /** One legend row: a coloured glyph followed by its meaning. */
    public static final void drawLegendRow(String glyph, long color, String meaning, L.p_2 composer, int changedFlags) {
        composer.V(352006411);
        int dirty = changedFlags;
        // Only meaning is compared here, and only when the caller left the 384 bits unset; glyph
        // and color rely entirely on the caller's flags. With 54 (the variable Session row) the
        // comparison runs and adds 256 or 128. With 438 it is skipped.
        if ((changedFlags & 384) == 0) {
            dirty = changedFlags | (composer.f(meaning) ? 256 : 128);
        }

        // Worked values: 438 & 147 is 146, so B() decides. 54 plus 128 gives 182, which also masks
        // to 146. 54 plus 256 gives 310, which masks to 18 and always draws.
        if ((dirty & 147) != 146 || !composer.B()) {
            X.g_2 verticalAlignment = X.b_2.Z;
            X.m_2 modifier = X.m_2.a;
            s.d0_2 rowMeasurePolicy = s.c0_2.b(s.j_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            L.n0_2 compositionContext = composer.m();
            X.p_2 composedModifierChain = X.a.c(composer, modifier);
            w0.k_2.p1.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.X();
            // The same composer.O flag also forces the key-hash update below, so both steps must
            // keep reading it.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }

            L.d_2.Y(composer, w0.j_2.f, rowMeasurePolicy);
            L.d_2.Y(composer, w0.j_2.e, compositionContext);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            if (composer.O || !M2.k_2.a(composer.K(), compositeKeyHash)) {
                k.t_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            L.d_2.Y(composer, w0.j_2.d, composedModifierChain);
            Z0_2 key = I3_2.a;
            B3_2.b(glyph, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(key)).o, composer, 390, 0, 65530);
            // A single space is prepended so the meaning does not touch the glyph. Both texts read
            // their style from the same I3_2.a lookup.
            String meaningText = " ".concat(meaning);
            F0.K_2 meaningStyle = ((H3_2) composer.k(key)).o;
            long meaningColor = e0.M_2.d(4285231744L);
            B3_2.b(meaningText, null, meaningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, meaningStyle, composer, 384, 0, 65530);
            composer.p(true);
        } else {
            composer.O();
        }

        L.s0_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda receives the caller's original changedFlags, not the dirty value
            // computed above.
            StatusRowLambda restart = new StatusRowLambda(changedFlags, color, glyph, meaning);
            restartScope.d = restart;
        }
    }

    /**
      Column with a full-width chart of the passes overlapping `startSec`..`endSec` together with
      the signals and sessions, and a legend below it. When `expanded` is false the chart is
      220 high and takes pointer input; otherwise it is 104 high.
     */
    public static final void drawSessionPanel(
            List passes,
            List signals,
            List sessions,
            long startSec,
            long endSec,
            long windowStartSec,
            boolean expanded,
            X.p_2 modifier,
            String missedLabel,
            L.p_2 composer,
            int changedFlags,
            int defaultFlags
    ) {
        M2.k_2.f(passes, "passes");
        M2.k_2.f(signals, "signals");
        M2.k_2.f(sessions, "sessions");
        composer.V(-513128653);
        // Each argument adds one bit of a two-bit group, the higher bit when composer.h or
        // composer.e returns true. The groups are: passes 4/2, signals 32/16, sessions 256/128,
        // startSec 2048/1024, endSec 16384/8192 and windowStartSec 131072/65536. expanded gets no
        // group.
        int dirty = changedFlags | (composer.h(passes) ? 4 : 2) | (composer.h(signals) ? 32 : 16)
                | (composer.h(sessions) ? 256 : 128) | (composer.e(startSec) ? 2048 : 1024)
                | (composer.e(endSec) ? 16384 : 8192) | (composer.e(windowStartSec) ? 131072 : 65536);

        // Bit 128 of defaultFlags marks modifier as omitted, and it is then replaced with X.m_2.a.
        // Bit 256 does the same for missedLabel, which becomes null. With defaultFlags 384, both
        // are replaced.
        boolean defaultModifier = (defaultFlags & 128) != 0;
        X.p_2 currentModifier = modifier;
        if (defaultModifier) {
            dirty |= 12582912;
        } else {
            dirty |= composer.f(modifier) ? 8388608 : 4194304;
        }

        boolean defaultLabel = (defaultFlags & 256) != 0;
        String currentLabel = missedLabel;
        if (defaultLabel) {
            dirty |= 100663296;
        } else if ((changedFlags & 100663296) == 0) {
            dirty |= composer.f(missedLabel) ? 67108864 : 33554432;
        }

        if ((38347923 & dirty) != 38347922 || !composer.B()) {
            X.m_2 emptyModifier = X.m_2.a;
            if (defaultModifier) {
                currentModifier = emptyModifier;
            }

            if (defaultLabel) {
                currentLabel = null;
            }

            float density = ((R0.b_2) composer.k(x0.h0_2.f)).b();
            composer.T(1045245251);
            boolean passesChanged = composer.f(passes);
            int startBits = dirty & 7168;
            int endBits = 57344 & dirty;
            // The filtered list is rebuilt when startSec carries its 2048 bit, when
            // composer.f(passes) is true, when endSec carries its 16384 bit, or when nothing is
            // stored yet. windowStartSec, signals and sessions never trigger a rebuild.
            boolean filterInvalid = startBits == 2048 | passesChanged | endBits == 16384;
            Object remembered = composer.K();
            L.V_2 empty = L.l_2.a;
            if (filterInvalid || remembered == empty) {
                ArrayList visible = new ArrayList();
                remembered = visible;
                for (Object item : passes) {
                    // Every element of passes must be a PassPrediction, or this cast throws.
                    PassPrediction pass = (PassPrediction) item;
                    // Keep passes that overlap the shown time range.
                    if (pass.losUnix > startSec && pass.aosUnix < endSec) {
                        // Both bounds are strict. With startSec 1000 and endSec 2000, a pass from
                        // 900 to 1100 is kept. A pass ending at exactly 1000, or starting at
                        // exactly 2000, is left out.
                        visible.add(item);
                    }
                }

                composer.d0(remembered);
            }

            List visiblePasses = (List) remembered;
            Object stateValue = A.b_2.i(1045248905, composer, false);
            if (stateValue == empty) {
                // Created only when nothing is stored yet, and never replaced afterwards. The same
                // object goes to the ActionCollector handler and to every SessionDiagramDrawer, so
                // both work on one shared state.
                stateValue = L.d_2.O(null, L.V_2.t);
                composer.d0(stateValue);
            }

            L.b0_2 tapState = (L.b0_2) stateValue;
            composer.p(false);
            s.t_2 columnMeasurePolicy = s.s_2.a(s.j_2.c, X.b_2.v1, composer, 0);

            int compositeKeyHash = composer.P;
            L.n0_2 compositionContext = composer.m();
            X.p_2 composedModifierChain = X.a.c(composer, currentModifier);
            w0.k_2.p1.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }

            L.d_2.Y(composer, w0.j_2.f, columnMeasurePolicy);
            L.d_2.Y(composer, w0.j_2.e, compositionContext);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            if (composer.O || !M2.k_2.a(composer.K(), compositeKeyHash)) {
                k.t_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            L.d_2.Y(composer, w0.j_2.d, composedModifierChain);
            X.p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
            int height;
            if (expanded) {
                height = 104;
            } else {
                height = 220;
            }

            X.p_2 sizedModifier = androidx.compose.foundation.layout.c_2.f(fullWidth, height);
            composer.T(548670987);
            X.p_2 tapModifier;
            if (expanded) {
                tapModifier = emptyModifier;
            } else {
                x2.n_2 unit = x2.n_2.a;
                composer.T(548673312);
                Object handler = composer.K();
                // Created only on the first pass with no keys, so it keeps the first tapState,
                // which is itself never replaced.
                if (handler == empty) {
                    handler = new ActionCollector(tapState, null);
                    composer.d0(handler);
                }

                L2.e_2 tapHandler = (L2.e_2) handler;
                composer.p(false);
                tapModifier = q0.y_2.a(emptyModifier, unit, tapHandler);
            }

            composer.p(false);

            X.p_2 diagramModifier = sizedModifier.i(tapModifier);
            composer.T(548686086);
            // The drawer is rebuilt when composer.c(density) is true, on the startSec or endSec
            // bits, or when composer.h reports the filtered list, signals or sessions. It is also
            // rebuilt when windowStartSec carries its 131072 bit.
            boolean drawInvalid = composer.c(density) | startBits == 2048 | endBits == 16384 | composer.h(visiblePasses)
                    | composer.h(signals) | composer.h(sessions) | (dirty & 458752) == 131072;
            Object drawer = composer.K();
            if (drawInvalid || drawer == empty) {
                // The constructor takes endSec before startSec. Passing them in the other order
                // would hand the drawer a reversed range.
                SessionDiagramDrawer created = new SessionDiagramDrawer(
                        expanded, density, endSec, startSec, windowStartSec, visiblePasses, signals, sessions, tapState
                );
                composer.d0(created);
                drawer = created;
            }

            L2.c_2 onDraw = (L2.c_2) drawer;
            composer.p(false);
            app.support.E.b(0, composer, onDraw, diagramModifier);
            X.p_2 legendWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
            // expanded becomes SessionRowContent's sent flag. An expanded panel's legend therefore
            // shows Session with no failed row, and a collapsed one shows Session sent and Session
            // failed. currentLabel, null when defaulted, becomes the caption.
            s.F.a(
                    androidx.compose.foundation.layout.b_2.j(legendWidth, 4, 4, 4, 0.0F, 8), new s.g_2(10), new s.g_2(2),
                    0, 0, null,
                    T.f_2.b(
                            -1054707400, new SessionRowContent(0, currentLabel, expanded), composer
                    ),
                    composer, 1573296, 56
            );
            composer.p(true);
        } else {
            composer.O();
        }

        L.s0_2 restartScope = composer.t();
        if (restartScope != null) {
            // Stores the resolved modifier and label (X.m_2.a and null when defaulted) together
            // with the caller's original flags, so a repeat call sees the same defaults bits
            // again.
            ComposeBodyLambda restart = new ComposeBodyLambda(
                passes, signals, sessions, startSec, endSec, windowStartSec, expanded,
                    currentModifier, currentLabel, changedFlags, defaultFlags
            );
            restartScope.d = restart;
        }
    }

    /** Linearly maps [value] from `[inMin,inMax]` onto `[outStart,outStart+outLength]`. */
    public static final float mapToRange(long inMin, long inMax, float outStart, float outLength, long value) {
        // The difference is taken in long before converting to float, so large Unix-second values
        // keep their precision. Example: inMin 1000, inMax 2000, outStart 0, outLength 300 and
        // value 1500 give 0.5 × 300 = 150, and value 2500 gives 450 because results are not
        // clamped. Equal inMin and inMax divide by zero and yield an infinity or NaN.
        return (float) (value - inMin) / (float) (inMax - inMin) * outLength + outStart;
    }

    /** The session panel under the name SignalChartContent calls it (same arguments as drawSessionPanel). */
    public static void chart(List passes, List signals, List sessions, long startSec, long endSec, long windowStartSec,
            boolean expanded, X.p_2 modifier, String missedLabel, L.p_2 composer, int changedFlags, int defaultFlags) {
        // Every argument passes through unchanged, including changedFlags and defaultFlags.
        // Callers must therefore build those flags exactly as drawSessionPanel expects.
        drawSessionPanel(passes, signals, sessions, startSec, endSec, windowStartSec, expanded, modifier, missedLabel, composer,
                changedFlags, defaultFlags);
    }
}
