// Hands on to foundation KeyboardOptions: the code builds it with a pruned constructor
// (keyboardType, imeAction, default mask); I.h2_2 turns it into the real one through I.M3Tail.
package y;

import androidx.compose.foundation.text.KeyboardOptions;

public class X_2 {
    private final int keyboardType;
    private final int imeAction;
    private final int mask;

    /** mask bits are the real constructor's: 2 keyboardType, 3 imeAction (set = default). */
    public X_2(int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.mask = mask;
    }

    /** The real KeyboardOptions. */
    public KeyboardOptions toReal() {
        return I.M3Tail.keyboardOptions(keyboardType, imeAction, mask);
    }
}
