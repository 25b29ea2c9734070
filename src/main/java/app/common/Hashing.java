package app.common;

import app.talrofen.util.HashUtils;

/** Hash steps of Kotlin data-class hashCode, under the name MBTilesInfo uses; see HashUtils. */
public final class Hashing {
    private Hashing() {
    }

    /** (acc + (text == null ? 0 : text.hashCode())) * multiplier. */
    public static int hashString(int acc, int multiplier, Object text) {
        return HashUtils.combine(acc, multiplier, text);
    }
}
