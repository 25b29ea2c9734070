package app.talrofen.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hash steps of Kotlin data-class hashCode ((acc + hash(value)) * multiplier) and the StringBuilder
 * tails of data-class toString, and nextRemembered (a remember's group, through A.b_2). The Compose
 * members that the code also calls here (applyLayout, moveTo) hand on to A.b_2.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (acc + text.hashCode()) * multiplier; null hashes to 0. */
    public static int combine(int acc, int multiplier, Object text) {
        return (acc + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** See {@link #combine}. */
    public static int combineHash(int acc, int multiplier, Object text) {
        return combine(acc, multiplier, text);
    }

    /** See {@link #combine}. */
    public static int combineString(int acc, int multiplier, Object text) {
        return combine(acc, multiplier, text);
    }

    /** See {@link #combine}. */
    public static int mixString(int acc, int multiplier, Object text) {
        return combine(acc, multiplier, text);
    }

    /** See {@link #combine}. */
    public static int hashStep(int acc, int multiplier, Object text) {
        return combine(acc, multiplier, text);
    }

    /** See {@link #combine}. */
    public static int hashString(int acc, int multiplier, Object text) {
        return combine(acc, multiplier, text);
    }

    /** (acc + value) * multiplier. */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** (acc + text.hashCode()) * multiplier; null hashes to 0. */
    public static int mix(int acc, int multiplier, Object text) {
        return combine(acc, multiplier, text);
    }

    /** The sum of four words (SM3's TT1/TT2 additions). */
    public static int mix(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** See {@link #appendAndBuild}. */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** See {@link #appendAndBuild}. */
    public static String appendInt(StringBuilder sb, int value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** See {@link #appendAndBuild}. */
    public static String appendIntAndClose(StringBuilder sb, int value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** See {@link #appendAndBuild}. */
    public static String appendIntAndText(StringBuilder sb, int value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** See {@link #appendAndBuild}. */
    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** See {@link #appendAndBuild}. */
    public static String finishWithInt(StringBuilder sb, int value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** Appends value, text, value2 and text2. */
    public static void appendIntAndTexts(StringBuilder sb, int value, String text, Object value2, String text2) {
        sb.append(value).append(text).append(value2).append(text2);
    }

    /** The count, the separator and the word ("3 hops"). */
    public static String joinCount(String separator, int count, String word) {
        return count + separator + word;
    }

    /** Checks that a platform value is not null (Intrinsics) and starts an empty StringBuilder. */
    public static StringBuilder checkedBuilder(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    /** A new vector path builder with its first moveTo(x, y) (the icon builders' first step). */
    public static K3.i_2 moveTo(float x, float y) {
        return A.b_2.h(x, y);
    }

    /**
     * Ends the open group (endNode when node is true, else endReplaceGroup), starts the replace group of
     * the next remember and returns its remembered value (ModemStatusContent).
     */
    public static Object nextRemembered(int key, Object composer, boolean node) {
        return A.b_2.i(key, (L.p_2) composer, node);
    }

    /** A layout node's measure policy and composition locals set; the key-hash setter returned (A.b_2.q). */
    public static w0.h_2 applyLayout(L.p_2 composer, Object measurePolicy, L.p_2 composer2, Object locals) {
        return A.b_2.q(composer, measurePolicy, composer2, locals);
    }
}
