// Compile-time name for androidx.compose.ui.input.pointer.util.VelocityTracker1D (build/aliases/talrofenutils.txt);
// its private sample ring is reached through PointerCalls.
package app.stats;

public final class SampleBuffer {
    /** The sample ring (private in the library; see PointerCalls.samples). */
    public Object samples;
    /** Next write position in the ring (see PointerCalls.setIndex). */
    public int index;

    private SampleBuffer() {
    }

    /** addDataPoint(time, value). */
    public void add(float value, long time) {
    }
}
