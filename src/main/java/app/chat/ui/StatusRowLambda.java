/*
 * Keeps a label, a long value, a detail string and flags, and passes them with the composer to
 * SignalUi.drawLegendRow on invoke. The incoming changed argument is ignored, and flags get bit 0
 * set, so 4 becomes 5.
 */
package app.chat.ui;

public final class StatusRowLambda implements L2.e_2 {
    public final String label;
    public final long value;
    public final String detail;
    public final int flags;

    public StatusRowLambda(int flags, long value, String label, String detail) {
        this.label = label;
        this.value = value;
        this.detail = detail;
        this.flags = flags;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Number) changedArg).intValue();
        int updatedFlags = L.d_2.c0(this.flags | 1);
        String label = this.label;
        String detail = this.detail;
        SignalUi.drawLegendRow(label, this.value, detail, composer, updatedFlags);
        return x2.n_2.a;
    }
}
