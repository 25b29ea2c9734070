// Hands on to kotlin.collections.EmptyList (see collections.Empty).
package app.collections;

public final class EmptyList extends collections.Empty {
    private EmptyList() {
    }
}
