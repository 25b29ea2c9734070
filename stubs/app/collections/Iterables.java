// Hands on to kotlin.collections.CollectionsKt (see collections.CollectionUtils2).
package app.collections;

public class Iterables extends collections.CollectionUtils2 {
    protected Iterables() {
    }
}
