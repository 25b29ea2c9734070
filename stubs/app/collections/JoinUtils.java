// Hands on to kotlin.collections.CollectionsKt.joinToString (see app.collections.CollectionUtils).
package app.collections;

public final class JoinUtils {
    private JoinUtils() {
    }

    /** joinToString with Kotlin's default mask. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
