/*
 * A value object that holds the lists of nodes, links and hearings, with equality, hash and text
 * based on all three lists.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;

public final class Topology {
    public final List hearings;
    public final ArrayList links;
    public final ArrayList nodes;

    public Topology(ArrayList arrayList, ArrayList arrayList2, List list) {
        this.nodes = arrayList;
        this.links = arrayList2;
        this.hearings = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topology)) {
            return false;
        }
        Topology topology = (Topology) obj;
        // Equality compares the lists element by element, so the same items in a different order
        // make the two topologies unequal.
        return this.nodes.equals(topology.nodes) && this.links.equals(topology.links) && this.hearings.equals(topology.hearings);
    }

    @Override
    public final int hashCode() {
        // The hash combines the lists as ((nodes·31) + links)·31 + hearings, which matches the
        // order equals uses.
        return this.hearings.hashCode() + ((this.links.hashCode() + (this.nodes.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Topology(nodes=" + this.nodes + ", links=" + this.links + ", hearings=" + this.hearings + ")";
    }
}
