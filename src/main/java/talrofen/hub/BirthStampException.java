/*
 * Checked exception that BirthStampClock throws when loading or saving a stamp fails, keeping the
 * original error as its cause.
 */
package talrofen.hub;

import kotlin.jvm.internal.Intrinsics;

public final class BirthStampException extends Exception {
    public BirthStampException(String message, Exception cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
