// Hands on to kotlin.collections.CollectionsKt.listOf(elements) (see lists.RegionListFactory).
package app.collections;

public final class RegionListFactory extends lists.RegionListFactory {
    private RegionListFactory() {
    }
}
