package app.transport;

/**
 * Fling physics of Android's scroller: a fling's distance and duration from its initial
 * velocity, for a friction and a screen density (density 1 = 160 dpi).
 */
public final class Curve {
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private static final float GRAVITY_EARTH = 9.80665F;
    private static final float INCHES_PER_METER = 39.37F;

    public final float friction;
    private final float physicalCoefficient;

    public Curve(float friction, float density) {
        this.friction = friction;
        this.physicalCoefficient = GRAVITY_EARTH * INCHES_PER_METER * density * 160.0F * 0.84F;
    }

    private double splineDeceleration(float velocity) {
        return Math.log(Sampler.INFLECTION * Math.abs(velocity) / (friction * physicalCoefficient));
    }

    /** The fling that starts at velocity (px/s). */
    public Segment segmentFor(float velocity) {
        double l = splineDeceleration(velocity);
        double rateMinusOne = DECELERATION_RATE - 1.0;
        long duration = (long) (1000.0 * Math.exp(l / rateMinusOne));
        float distance = (float) (friction * physicalCoefficient * Math.exp(DECELERATION_RATE / rateMinusOne * l));
        return new Segment(velocity, distance, duration);
    }
}
