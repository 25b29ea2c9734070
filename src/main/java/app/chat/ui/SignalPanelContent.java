/*
 * Holds the eight arguments of one AppScaffold.infoRow call so that the same call can be made
 * again later. invoke takes only the composer and supplies every other argument from the fields.
 */
package app.chat.ui;

import app.directory.AppScaffold;

/** Restart lambda that runs {@link AppScaffold#infoRow} again with the captured arguments. */
public final class SignalPanelContent implements L2.e_2 {

    public final k0.e_2 scope;

    public final String label;

    public final String subtitle;

    public final L2.a action;

    public final long tint;

    public final e0.w_2 textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    public SignalPanelContent(k0.e_2 scope, String label, String subtitle, L2.a action, long tint, e0.w_2 textStyle, int changedFlags, int defaultFlags) {
        this.scope = scope;
        this.label = label;
        this.subtitle = subtitle;
        this.action = action;
        this.tint = tint;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // The lowest bit is always set on the stored flags before L.d_2.c0 receives them; for
        // example, 6 becomes 7. defaultFlags is passed on unchanged.
        int changed = L.d_2.c0(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        e0.w_2 color = this.textStyle;
        AppScaffold.infoRow(scope, this.label, this.subtitle, this.action, this.tint, color, composer, changed, defaults);
        return x2.n_2.a;
    }
}
