package app.ui2;

/**
 * Composable text slot: draws the text it was built with. kind says which slot it fills: 16 a
 * dropdown field's label, 15 its supporting text (SendTargetDropdown), 18 a chip's label
 * (EncryptionSettingsLambda).
 */
public final class BundledSource implements L2.e_2, app.kotlin.unit.Function {
    public final String text;
    public final int kind;

    public BundledSource(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    /** p1 is the composer and p2 the change flags; returns Unit. */
    @Override
    public Object invoke(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            I.B3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return x2.n_2.a;
    }
}
