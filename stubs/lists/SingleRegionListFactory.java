// Hands on to kotlin.collections.CollectionsKt.listOf(element) (see collections.SingleRegionListFactory).
package lists;

public final class SingleRegionListFactory extends collections.SingleRegionListFactory {
    private SingleRegionListFactory() {
    }
}
