// Hands on to kotlin.collections.CollectionsKt.listOf(element) (see collections.SingleRegionListFactory).
package app.collections;

public final class SingleLists extends collections.SingleRegionListFactory {
    private SingleLists() {
    }
}
