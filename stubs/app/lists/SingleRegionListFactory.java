// Hands on to kotlin.collections.CollectionsKt.listOf(element) (see collections.SingleRegionListFactory).
package app.lists;

public final class SingleRegionListFactory extends collections.SingleRegionListFactory {
    private SingleRegionListFactory() {
    }
}
