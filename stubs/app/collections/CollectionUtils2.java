// Hands on to kotlin.collections.CollectionsKt (see collections.CollectionUtils2).
package app.collections;

public class CollectionUtils2 extends collections.CollectionUtils2 {
    protected CollectionUtils2() {
    }
}
