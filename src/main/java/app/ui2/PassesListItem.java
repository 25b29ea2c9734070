/*
 * Compose item lambda that draws a passes section: a column holding an hour-range option row,
 * followed by a bordered card whose content depends on shared state. While passesState is true,
 * the card shows a spinner with a working message. When errorState's list is empty, it shows an
 * explanatory message instead. Otherwise it shows a pass timeline centred on nowEpoch. The hour
 * picker writes into the same hops state that sizes the timeline window, so picking another option
 * redraws the timeline with a new range.
 */
package app.ui2;

import app.chat.ui.SignalUi;
import app.theme.AppColors;

import java.util.List;

public final class PassesListItem implements L2.f_2 {
    /**
     * The selected window length in hours. It is read for the option row and for the timeline
     * bounds, and written by the ExtraHopsSink picker.
     */
    public final L.g0_2 hops;

    /**
     * Used as the timeline centre and as its current-time marker; it must be in seconds, since the
     * window is computed as hours times 3600.
     */
    public final long nowEpoch;

    public final L.b0_2 passesState;

    public final L.b0_2 errorState;

    public final L.b0_2 positionState;

    /**
     * Boolean state; false selects the no-position message when positionState holds no message.
     */
    public final L.b0_2 hasFixState;

    public final L.g0_2 elevation;

    public final L.b0_2 passesListState;

    public final L.b0_2 filteredState;

    public PassesListItem(L.g0_2 hops, long nowEpoch, L.b0_2 passesState, L.b0_2 errorState, L.b0_2 positionState, L.b0_2 hasFixState, L.g0_2 elevation, L.b0_2 passesListState, L.b0_2 filteredState) {
        this.hops = hops;
        this.nowEpoch = nowEpoch;
        this.passesState = passesState;
        this.errorState = errorState;
        this.positionState = positionState;
        this.hasFixState = hasFixState;
        this.elevation = elevation;
        this.passesListState = passesListState;
        this.filteredState = filteredState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        t.b_2 itemScope = (t.b_2) object;
        L.p_2 composer = (L.p_2) object2;
        int intValue = ((Number) object3).intValue();
        M2.k_2.f(itemScope, "$this$item");
        // When (flags & 0x11) equals 16, for example with flags 16 or 48, and composer.B() is
        // true, composer.O() stands in for the whole body. Any other flags value, for example 17,
        // draws everything.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            s.L_2 arrangement = s.j_2.a;
            // The value 8 is reused for the column spacing, for the card's corner shape and as one
            // of the card's padding arguments.
            float f = 8;
            s.g_2 spacing = new s.g_2(f);
            X.m_2 modifier = X.m_2.a;
            X.f_2 horizontal = X.b_2.v1;
            // The node setup that follows (policy, locals, hash, modifier) is repeated for the
            // card and for the loading row. Each node opened this way is closed later by
            // composer.p(true).
            s.t_2 columnPolicy = s.s_2.a(spacing, horizontal, composer, 6);
            int hash = composer.P;
            L.n0_2 locals = composer.m();
            X.p_2 materialized = X.a.c(composer, modifier);
            w0.k_2.p1.getClass();
            w0.i_2 factory = w0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.Y(composer, setPolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Y(composer, setLocals, locals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash is written only when composer.O is true or the stored slot differs from
            // hash, so an unchanged hash is not written again.
            if (composer.O || !M2.k_2.a(composer.K(), hash)) {
                k.t_2.u(hash, composer, hash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Y(composer, setModifier, materialized);
            List options = StatusCard.HOUR_OPTIONS;
            L.g0_2 hours = this.hops;
            Integer selected = hours.h();
            // This group wraps the two remembered callbacks and is closed by composer.p(false)
            // just before optionRow.
            composer.T(1896138178);
            Object labelObject = composer.K();
            L.V_2 empty = L.l_2.a;
            // Each callback is built once: when the slot read by composer.K() holds the empty
            // marker, a new object is created and stored with composer.d0, and later passes reuse
            // the stored one.
            if (labelObject == empty) {
                labelObject = new HubPasswordContinuation(0);
                composer.d0(labelObject);
            }
            L2.c_2 labelFn = (L2.c_2) labelObject;
            Object pickObject = A.b_2.i(1896139595, composer, false);
            if (pickObject == empty) {
                // Kind 0 makes the picker store the chosen Integer straight into hours.
                pickObject = new ExtraHopsSink(hours, 0);
                composer.d0(pickObject);
            }
            L2.c_2 pickFn = (L2.c_2) pickObject;
            composer.p(false);
            // optionRow receives the fixed HOUR_OPTIONS list, the current hours value as the
            // selection, and the label and pick callbacks.
            StatusCard.optionRow(options, selected, labelFn, pickFn, composer, 3456);
            X.p_2 cardModifier = androidx.compose.foundation.layout.b_2.g(b4.h_2.i(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.d(modifier,
                    1.0F), AppColors.cardBackground, x.e_2.a(f)), 1, AppColors.cardBorder, x.e_2.a(f)), 6, f);
            s.t_2 cardPolicy = s.s_2.a(s.j_2.c, horizontal, composer, 0);
            int cardHash = composer.P;
            L.n0_2 cardLocals = composer.m();
            X.p_2 cardMaterialized = X.a.c(composer, cardModifier);
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            L.d_2.Y(composer, setPolicy, cardPolicy);
            L.d_2.Y(composer, setLocals, cardLocals);
            if (composer.O || !M2.k_2.a(composer.K(), cardHash)) {
                k.t_2.u(cardHash, composer, cardHash, setHash);
            }
            L.d_2.Y(composer, setModifier, cardMaterialized);
            // passesState is read as a Boolean; true takes priority over both the message and the
            // timeline branches.
            if ((Boolean) this.passesState.getValue()) {
                composer.T(-2013766226);
                X.p_2 rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                        220);
                s.d0_2 rowPolicy = s.c0_2.b(s.j_2.e, X.b_2.Z, composer, 54);
                int rowHash = composer.P;
                L.n0_2 rowLocals = composer.m();
                X.p_2 rowMaterialized = X.a.c(composer, rowModifier);
                composer.X();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.g0();
                }
                L.d_2.Y(composer, setPolicy, rowPolicy);
                L.d_2.Y(composer, setLocals, rowLocals);
                if (composer.O || !M2.k_2.a(composer.K(), rowHash)) {
                    k.t_2.u(rowHash, composer, rowHash, setHash);
                }
                L.d_2.Y(composer, setModifier, rowMaterialized);
                long accent = AppColors.accent;
                I.u2_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 20), accent, 2, 0L, 0, composer, 438, 24);
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(f));
                I.B3_2.b("Working out the passes", null, AppColors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((I.H3_2) composer.k(I.I3_2.a)).l, composer, 390, 0, 65530);
                composer.p(true);
                composer.p(false);
            } else {
                L.Y0_2 passesList = this.errorState;
                // An empty list from errorState means there is nothing to plot, so a text explains
                // why instead.
                if (((List) passesList.getValue()).isEmpty()) {
                    composer.T(1998396245);
                    L.Y0_2 messageState = this.positionState;
                    String str;
                    // Message priority: a non-null positionState string comes first, then the
                    // no-fix prompt when hasFixState is false, and last a no-passes note built
                    // around the elevation value.
                    if ((String) messageState.getValue() != null) {
                        str = (String) messageState.getValue();
                        M2.k_2.c(str);
                    } else if (!(Boolean) this.hasFixState.getValue()) {
                        str = "No position yet. Allow location, or wait for a fix.";
                    } else {
                        str = StringBuilderUtils.concat("No passes above ", this.elevation.h(), "\u00b0 in this window.");
                    }
                    // Only a positionState message is drawn in the error colour; both fallback
                    // texts use textMuted.
                    long color = (String) messageState.getValue() != null ? AppColors.error : AppColors.textMuted;
                    F0.K_2 style = ((I.H3_2) composer.k(I.I3_2.a)).l;
                    I.B3_2.b(str,
                            androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                            24), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                    composer.p(false);
                } else {
                    composer.T(-2013725543);
                    // value, value1 and value2 come from errorState, passesListState and
                    // filteredState, which is the order passTimeline receives them in.
                    List value = (List) passesList.getValue();
                    List value1 = (List) this.passesListState.getValue();
                    List value2 = (List) this.filteredState.getValue();
                    // the shown time range is centred on now
                    long windowSeconds = hours.h() * 3600L;
                    long divisor = 2;
                    // Half the window goes on each side of now. For example, hours 6 gives 21600
                    // seconds, so the range runs from now minus 10800 to now plus 10800. hours
                    // times 3600 is always even, so the division is exact.
                    long halfWindow = windowSeconds / divisor;
                    long now = this.nowEpoch;
                    // The end bound recomputes hours times 3600 divided by 2 instead of reusing
                    // halfWindow; both read hours.h() in the same pass, so the range stays
                    // symmetric.
                    SignalUi.passTimeline(value, value1, value2, now - halfWindow, hours.h() * 3600L / divisor + now, now, false, null, null, composer,
                            1572864, 384);
                    composer.p(false);
                }
            }
            // These two calls close the card and then the outer column, in the reverse of their
            // opening order.
            composer.p(true);
            composer.p(true);
        }
        return x2.n_2.a;
    }
}
