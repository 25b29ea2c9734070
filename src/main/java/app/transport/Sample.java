package app.transport;

/** The fling spline at a time fraction: distance fraction covered and its rate of change. */
public final class Sample {
    public final float distance;
    public final float velocity;

    public Sample(float distance, float velocity) {
        this.distance = distance;
        this.velocity = velocity;
    }
}
