package keys;

import app.support.StatusUtils;

/** Key-code helpers of the key event classes. */
public final class BitUtils {
    private BitUtils() {
    }

    /** Resolves five key codes in order (KeyCode's static set-up keeps none of them). */
    public static void initKeyCodes(int a, int b, int c, int d, int e) {
        StatusUtils.keyCodeOf(a);
        StatusUtils.keyCodeOf(b);
        StatusUtils.keyCodeOf(c);
        StatusUtils.keyCodeOf(d);
        StatusUtils.keyCodeOf(e);
    }
}
