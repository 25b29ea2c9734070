// Hands on to kotlin.collections.EmptyList (CollectionsKt.emptyList()).
package app.collections;

import java.util.List;

public final class EmptyLists {
    private EmptyLists() {
    }

    /** The shared empty list. */
    public static final List EMPTY = collections.Empty.INSTANCE;
}
