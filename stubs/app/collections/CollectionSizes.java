// Hands on to kotlin.collections.CollectionsKt (see collections.CollectionUtils2).
package app.collections;

public class CollectionSizes extends collections.CollectionUtils2 {
    protected CollectionSizes() {
    }
}
