package app.transport;

/** One fling: its initial velocity (px/s), the distance it covers (px) and its duration (ms). */
public final class Segment {
    public final float offset;
    public final float scale;
    public final long span;

    public Segment(float initialVelocity, float distance, long durationMillis) {
        this.offset = initialVelocity;
        this.scale = distance;
        this.span = durationMillis;
    }

    /** Distance covered after timeMillis, signed like the velocity. */
    public float position(long timeMillis) {
        float fraction = span > 0L ? (float) timeMillis / span : 1.0F;
        return Math.signum(offset) * Sampler.sample(fraction).distance * scale;
    }
}
