package app.ui2;

/**
 * The label of the firmware card's download button (kind 5, the only kind its caller builds):
 * "Download <version> (<size> KB)" of the offered release, the size in whole KB.
 */
public final class LabelContent implements L2.f_2 {
    public final AvailableItem release;
    public final int kind;

    public LabelContent(AvailableItem release, int kind) {
        this.release = release;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        L.p_2 composer = (L.p_2) p2;
        if ((((Number) p3).intValue() & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            String text = "Download " + release.manifest.version + " (" + release.image.size / 1024 + " KB)";
            I.B3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer.k(I.I3_2.a)).l,
                    composer, 0, 0, 65534);
        }
        return x2.n_2.a;
    }
}
