package app.imaging;

/** The WebP qualities a picked image is encoded with, best first, until one fits (LoadScaledImage tries the first four). */
public final class QualityLevels {
    public static final int[] LEVELS = {80, 60, 40, 20};

    private QualityLevels() {
    }
}
