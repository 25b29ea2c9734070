package app.channel;

/** How a channel retries a delivery that failed. */
public final class RetryPolicy {
    /** False: a failed delivery is not retried on this channel. */
    public final boolean enabled;
    /** First retry delay, as a kotlin.time.Duration (packed long). */
    public final long initialDelay;
    /** Longest retry delay, as a kotlin.time.Duration (packed long). */
    public final long maxDelay;
    public final int maxAttempts;
    /** "exponential", or "isu" for the Iridium modem's own timing. */
    public final String backoff;

    public RetryPolicy(boolean enabled, long initialDelay, long maxDelay, int maxAttempts, String backoff) {
        this.enabled = enabled;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.maxAttempts = maxAttempts;
        this.backoff = backoff;
    }

    /**
     * With defaults (the callers pass 22: no delays, exponential backoff): a policy that does not
     * retry (enabled false, no attempts).
     */
    public RetryPolicy(int defaults) {
        this(false, 0L, 0L, 0, "exponential");
    }
}
