package app.ui2;

import kotlin.jvm.internal.Intrinsics;

/** String building helpers of the input handlers. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** An empty builder for filtering text; text must not be null (name is the parameter's name). */
    public static StringBuilder newBuilder(String text, String name) {
        Intrinsics.checkNotNullParameter(text, name);
        return new StringBuilder();
    }
}
