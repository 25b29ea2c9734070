// Hands on to androidx.compose.foundation.layout.SizeKt through c_2, for the compiled calls whose
// real names are mangled (Dp is a float at the JVM level): height-3ABfNKs, heightIn-VpY3zN4.
package app.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    private SizeKt() {
    }

    /** Modifier.height(height.dp) */
    public static Modifier height(Object modifier, float height) {
        return (Modifier) (Object) androidx.compose.foundation.layout.c_2.f(modifier, height);
    }

    /** Modifier.heightIn(min, max), $default mask: bit 0 min, bit 1 max. */
    public static Modifier heightIn(Object modifier, float min, float max, int mask) {
        return (Modifier) (Object) androidx.compose.foundation.layout.c_2.h(modifier, min, max, mask);
    }

    /** Modifier.fillMaxWidth(fraction) */
    public static Modifier fillMaxWidth(Object modifier, float fraction) {
        return (Modifier) (Object) androidx.compose.foundation.layout.c_2.d(modifier, fraction);
    }
}
