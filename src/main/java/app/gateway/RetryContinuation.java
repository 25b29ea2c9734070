/*
 * Holds resumption state for SatelliteSignalNotifier.reportSatelliteCount, with an int in I$0.
 * invokeSuspend saves the result, sets the sign bit of label and calls reportSatelliteCount again
 * with 0 and this object.
 */
package app.gateway;

public final class RetryContinuation extends E2.c_2 {
    public SatelliteSignalNotifier L$0;
    public int I$0;
    public Object result;
    public int label;
    public final SatelliteSignalNotifier this$0;

    public RetryContinuation(SatelliteSignalNotifier satelliteSignalNotifier, C2.d_2 continuation) {
        super(continuation);
        this.this$0 = satelliteSignalNotifier;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportSatelliteCount(0, this);
    }
}
