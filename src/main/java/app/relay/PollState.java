/*
 * Mutable polling counters in public fields; daysElapsed starts at -1, count and since at zero.
 */
package app.relay;

public final class PollState {
    public boolean done;
    public int daysElapsed = -1;
    public int count = 0;
    public long since = 0;
}
