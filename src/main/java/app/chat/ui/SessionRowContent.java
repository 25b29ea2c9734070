/*
 * Provides the content for two places with one class. Variant 0 fills the legend FlowRow that
 * SignalUi.drawSessionPanel builds, and any other variant yields the text of an OutlinedButton.
 * The meaning of the sent and label fields depends on the variant, and invoke casts label to
 * String or to L.g0_2 accordingly. The constructor's arguments must therefore match the chosen
 * variant.
 */
package app.chat.ui;

import I.B3_2;
import I.H3_2;
import I.I3_2;
import app.directory.AppScaffold;

/** Content lambda: the legend of a FlowRow (variant 0) or the label of an OutlinedButton (otherwise). */
public final class SessionRowContent implements L2.f_2 {

    public final int variant;

    /** Variant 0: picks the session legend wording; otherwise: whether the label reads "Custom settings". */
    public final boolean sent;

    /** Variant 0: optional caption string shown after the legend rows; otherwise: the selected setting's state. */
    public final Object label;

    /**
     * Parameters come in the order variant, label, sent, which differs from the field order.
     * drawSessionPanel passes its expanded flag as sent.
     */
    public SessionRowContent(int variant, Object label, boolean sent) {
        this.variant = variant;
        this.sent = sent;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                s.M_2 rowScope = (s.M_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(rowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.B()) {
                    SignalUi.drawLegendRow("\u25B2", e0.w_2.c(0.7F, SignalUi.passColor), "Pass", composer, 438);
                    SignalUi.drawLegendRow("\u25CF", SignalUi.sessionColor, "Signal", composer, 438);
                    long sessionMarkColor = SignalUi.sentColor;
                    boolean sent = this.sent;
                    String sessionMeaning;
                    // With sent true the third row reads Session and no failed row follows. With
                    // sent false it reads Session sent and a fourth Session failed row is added.
                    // The legend therefore has three or four rows.
                    if (sent) {
                        sessionMeaning = "Session";
                    } else {
                        sessionMeaning = "Session sent";
                    }

                    // Flags 54 here, unlike the 438 of the other rows, leave the meaning check
                    // inside drawLegendRow active for this one varying string.
                    SignalUi.drawLegendRow("\u25CF", sessionMarkColor, sessionMeaning, composer, 54);
                    composer.T(-970860001);
                    if (!sent) {
                        SignalUi.drawLegendRow("\u25CF", SignalUi.failedColor, "Session failed", composer, 438);
                    }

                    composer.p(false);
                    Object caption = this.label;
                    // label must be a String or null in this variant. A null label adds no
                    // caption; any other type throws ClassCastException at this cast.
                    if ((String) caption != null) {
                        F0.K_2 captionStyle = ((H3_2) composer.k(I3_2.a)).o;
                        // Same colour literal as the meaning text in SignalUi.drawLegendRow.
                        long captionColor = e0.M_2.d(4285231744L);
                        B3_2.b((String) caption, null, captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 65530);
                    }
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
            default: {
                s.e0_2 buttonScope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                M2.k_2.f(buttonScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    String buttonText;
                    // When sent is true, label is never read and may hold anything. Otherwise it
                    // must be an L.g0_2, and the value of its h() is passed to
                    // AppScaffold.settingsLabel to produce the text.
                    if (this.sent) {
                        buttonText = "Custom settings";
                    } else {
                        buttonText = AppScaffold.settingsLabel(((L.g0_2) this.label).h());
                    }

                    B3_2.b(buttonText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }

                return x2.n_2.a;
            }
        }
    }
}
