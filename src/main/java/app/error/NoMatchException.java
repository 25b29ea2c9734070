package app.error;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a state has none of the kinds a screen draws (FirmwareUpdateContent's update and
 * published-release states): Kotlin's "no when branch matched".
 */
public final class NoMatchException extends NoWhenBranchMatchedException {
    /** The argument is the callers' marker (0); it carries nothing. */
    public NoMatchException(int unused) {
        super();
    }
}
