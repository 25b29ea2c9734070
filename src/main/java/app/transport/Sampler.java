package app.transport;

/**
 * The fling deceleration spline of Android's scroller (as Compose's AndroidFlingSpline samples
 * it): distance fraction over time fraction, 100 linear pieces.
 */
public final class Sampler {
    static final float INFLECTION = 0.35F;
    private static final int SAMPLES = 100;
    private static final float START_TENSION = 0.5F;
    private static final float END_TENSION = 1.0F;
    private static final float P1 = START_TENSION * INFLECTION;
    private static final float P2 = 1.0F - END_TENSION * (1.0F - INFLECTION);
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0.0F;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0F;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0F;
                coef = 3.0F * x * (1.0F - x);
                float tx = coef * ((1.0F - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0F - x) * START_TENSION + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0F;
    }

    private Sampler() {
    }

    /** The spline at time fraction (0..1; past 1 the fling has ended). */
    public static Sample sample(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1.0F;
        float velocity = 0.0F;
        if (index >= 0 && index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new Sample(distance, velocity);
    }
}
