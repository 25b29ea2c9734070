// Compile-time name for androidx.compose.ui.input.pointer.util.VelocityTracker (build/aliases/talrofenutils.txt).
package app.stats;

public final class StatsWindow {
    /** xVelocityTracker. */
    public SampleBuffer xBuffer;
    /** yVelocityTracker. */
    public SampleBuffer yBuffer;
    /** lastMoveEventTimeStamp. */
    public long lastTimestamp;

    private StatsWindow() {
    }
}
