package text;

/** StringBuilder tails of data-class toString under the name RnsAnnounce calls (see StringBuilderUtils). */
public class Appender extends StringBuilderUtils {
    protected Appender() {
    }

    /** Appends a, b, c and d in order. */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
