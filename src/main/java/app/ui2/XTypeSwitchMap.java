/*
 * Builds a table with one slot per LogLevel constant. Positions 2, 1, 3, 5 and 6 get the numbers 1
 * to 5, and every other slot stays 0.
 */
package app.ui2;

public abstract class XTypeSwitchMap {
    public static final int[] $SwitchMap$D1$X_2;

    static {
        // Needs at least seven LogLevel constants. With fewer, the store at index 6 throws
        // ArrayIndexOutOfBoundsException, which the handlers do not catch.
        int[] map = new int[app.device.LogLevel.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$D1$X_2 = map;
    }
}
