// Thin: the boxed result two unused suspend lambdas pass through (not kotlinx ChannelResult, whose
// constructor is private; see the kotlinx report).
package channels;

public final class ChannelOutcome {
    /** The boxed value. */
    public final Object value;

    public ChannelOutcome(Object value) {
        this.value = value;
    }

    /** Boxes value. */
    public static ChannelOutcome box(Object value) {
        return new ChannelOutcome(value);
    }
}
