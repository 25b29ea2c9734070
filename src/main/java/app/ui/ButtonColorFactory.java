package app.ui;

/** ButtonDefaults.buttonColors as the screens call it; hands on to I.q_2. */
public final class ButtonColorFactory {
    private ButtonColorFactory() {
    }

    /** buttonColors(containerColor, contentColor); dflt is the 4-parameter default mask (bit 1: content default). */
    public static Object colors(long containerColor, long contentColor, Object composer, int dflt) {
        return I.q_2.a(containerColor, contentColor, composer, dflt);
    }
}
