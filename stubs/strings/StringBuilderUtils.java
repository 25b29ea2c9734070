// StringBuilder tails of Kotlin data-class toString, and the hash step for doubles.
package strings;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String appendTwo(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** (acc + Double.hashCode(value)) * multiplier. */
    public static int hashMix(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
}
