package app.ui2;

/** String helpers of the screens. */
public final class ConverterUtils {
    private ConverterUtils() {
    }

    /** The three texts joined (Kotlin string template of three parts). */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
