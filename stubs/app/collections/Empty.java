// Hands on to kotlin.collections.EmptyList (CollectionsKt.emptyList()).
package app.collections;

import java.util.List;

public final class Empty extends collections.Empty {
    private Empty() {
    }

    /** The shared empty list. */
    public static final List LIST = INSTANCE;
}
