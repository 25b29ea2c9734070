/*
 * Defines key-code constants and a small value type around a long code. The static initializer
 * runs once, when the class is first initialized. It calls StatusUtils.keyCodeOf for single codes
 * and BitUtils.initKeyCodes for groups of five, and stores twelve of the single results in the
 * public constants. Instances only carry a value and compare, hash and print by it.
 */
package keyevent;

import app.support.StatusUtils;

import keys.BitUtils;

public final class KeyCode {
    /**
     * Each constant is assigned exactly once in the static block below, from the keyCodeOf result
     * for its argument, e.g. BACK from 4 and TAB from 61; Java requires every static final field
     * to be set there before initialization ends.
     */
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;

    /**
     * Raw code that equals compares and hashCode hashes.
     */
    public final long value;

    // Key codes are resolved in a fixed order; only some are kept as fields.
    static {
        // The results of these calls are discarded. They still run in the listed order during
        // initialization, so any effect inside StatusUtils happens before the first use of KeyCode
        // completes.
        StatusUtils.keyCodeOf(0);
        StatusUtils.keyCodeOf(1);
        StatusUtils.keyCodeOf(2);
        StatusUtils.keyCodeOf(3);
        BACK = StatusUtils.keyCodeOf(4);
        // initKeyCodes always takes five ints per call and any result is dropped; groups are not
        // in numeric order, e.g. 280 to 283 share a call with 5.
        BitUtils.initKeyCodes(259, 260, 261, 262, 263);
        BitUtils.initKeyCodes(280, 281, 282, 283, 5);
        StatusUtils.keyCodeOf(6);
        DPAD_UP = StatusUtils.keyCodeOf(19);
        DPAD_DOWN = StatusUtils.keyCodeOf(20);
        DPAD_LEFT = StatusUtils.keyCodeOf(21);
        DPAD_RIGHT = StatusUtils.keyCodeOf(22);
        DPAD_CENTER = StatusUtils.keyCodeOf(23);
        BitUtils.initKeyCodes(268, 269, 270, 271, 24);
        BitUtils.initKeyCodes(25, 26, 27, 28, 7);
        BitUtils.initKeyCodes(8, 9, 10, 11, 12);
        BitUtils.initKeyCodes(13, 14, 15, 16, 81);
        BitUtils.initKeyCodes(69, 17, 70, 18, 29);
        BitUtils.initKeyCodes(30, 31, 32, 33, 34);
        BitUtils.initKeyCodes(35, 36, 37, 38, 39);
        BitUtils.initKeyCodes(40, 41, 42, 43, 44);
        BitUtils.initKeyCodes(45, 46, 47, 48, 49);
        BitUtils.initKeyCodes(50, 51, 52, 53, 54);
        BitUtils.initKeyCodes(55, 56, 57, 58, 59);
        StatusUtils.keyCodeOf(60);
        TAB = StatusUtils.keyCodeOf(61);
        StatusUtils.keyCodeOf(62);
        StatusUtils.keyCodeOf(63);
        StatusUtils.keyCodeOf(64);
        StatusUtils.keyCodeOf(65);
        ENTER = StatusUtils.keyCodeOf(66);
        StatusUtils.keyCodeOf(67);
        StatusUtils.keyCodeOf(112);
        // ESCAPE comes from 111, looked up right after 112; the sequence follows this listing
        // rather than numeric order.
        ESCAPE = StatusUtils.keyCodeOf(111);
        BitUtils.initKeyCodes(113, 114, 115, 116, 117);
        BitUtils.initKeyCodes(118, 119, 120, 121, 122);
        BitUtils.initKeyCodes(123, 124, 277, 278, 279);
        BitUtils.initKeyCodes(68, 71, 72, 76, 73);
        BitUtils.initKeyCodes(74, 75, 77, 78, 79);
        StatusUtils.keyCodeOf(80);
        StatusUtils.keyCodeOf(82);
        StatusUtils.keyCodeOf(83);
        StatusUtils.keyCodeOf(84);
        PAGE_UP = StatusUtils.keyCodeOf(92);
        PAGE_DOWN = StatusUtils.keyCodeOf(93);
        BitUtils.initKeyCodes(94, 95, 96, 97, 98);
        BitUtils.initKeyCodes(99, 100, 101, 102, 103);
        BitUtils.initKeyCodes(104, 105, 106, 107, 108);
        BitUtils.initKeyCodes(109, 110, 188, 189, 190);
        BitUtils.initKeyCodes(191, 192, 193, 194, 195);
        BitUtils.initKeyCodes(196, 197, 198, 199, 200);
        BitUtils.initKeyCodes(201, 202, 203, 125, 131);
        BitUtils.initKeyCodes(132, 133, 134, 135, 136);
        BitUtils.initKeyCodes(137, 138, 139, 140, 141);
        BitUtils.initKeyCodes(142, 143, 144, 145, 146);
        BitUtils.initKeyCodes(147, 148, 149, 150, 151);
        BitUtils.initKeyCodes(152, 153, 154, 155, 156);
        StatusUtils.keyCodeOf(157);
        StatusUtils.keyCodeOf(158);
        StatusUtils.keyCodeOf(159);
        NUMPAD_ENTER = StatusUtils.keyCodeOf(160);
        BitUtils.initKeyCodes(161, 162, 163, 126, 127);
        BitUtils.initKeyCodes(85, 86, 130, 87, 88);
        BitUtils.initKeyCodes(89, 90, 128, 222, 129);
        BitUtils.initKeyCodes(226, 272, 273, 274, 275);
        BitUtils.initKeyCodes(91, 164, 165, 166, 167);
        BitUtils.initKeyCodes(168, 169, 170, 171, 172);
        BitUtils.initKeyCodes(173, 174, 175, 176, 177);
        BitUtils.initKeyCodes(178, 179, 180, 181, 182);
        BitUtils.initKeyCodes(183, 184, 185, 186, 187);
        BitUtils.initKeyCodes(204, 205, 206, 207, 208);
        BitUtils.initKeyCodes(209, 210, 211, 212, 213);
        BitUtils.initKeyCodes(214, 215, 216, 217, 218);
        BitUtils.initKeyCodes(219, 220, 221, 223, 224);
        BitUtils.initKeyCodes(276, 225, 229, 230, 231);
        BitUtils.initKeyCodes(232, 233, 234, 235, 236);
        BitUtils.initKeyCodes(237, 238, 239, 240, 241);
        BitUtils.initKeyCodes(242, 243, 244, 245, 246);
        BitUtils.initKeyCodes(247, 248, 249, 250, 251);
        BitUtils.initKeyCodes(252, 253, 254, 255, 256);
        BitUtils.initKeyCodes(257, 258, 264, 265, 266);
        BitUtils.initKeyCodes(267, 284, 285, 286, 287);
        StatusUtils.keyCodeOf(288);
    }

    /**
     * No range check: any long becomes a KeyCode, including values that no constant holds.
     */
    public KeyCode(final long value) {
        this.value = value;
    }

    /**
     * Compares raw longs, giving the same answer equals gives for two KeyCode instances that hold
     * them.
     */
    public static final boolean isSameKey(final long a, final long b) {
        return a == b;
    }

    @Override
    public final boolean equals(final Object other) {
        // instanceof makes equals false for null and for other types; equal values also give equal
        // Long.hashCode results below.
        return (other instanceof KeyCode) && this.value == ((KeyCode) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Key code: " + value;
    }
}
