/*
 * Filled once during class initialization; LogLevel ordinals 6 down to 1 receive case numbers 1 up
 * to 6.
 */
package app.ble;

import app.device.LogLevel;

// Maps LogLevel ordinals to the case labels used by LogLineFormatter.format.
public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$app$device$LogLevel;

    static {
        // Entries left unassigned, such as ordinal 0, stay 0 and fall to the default in format, so
        // that level prints no word.
        int[] is = new int[LogLevel.values().length];
        try {
            // Ordinal 6 maps to case 1 (TRACE), while ordinal 1 maps to case 6 (CRIT).
            is[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$device$LogLevel = is;
    }
}
