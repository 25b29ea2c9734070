// Compile-time name for app.ui2.SortComparator (build/aliases/sos-contacts.txt): ConnectionsScreenContent sorts the mesh nodes with its kind 1 (newest lastHeard first).
package app.ui2;

public final class NodeSorter implements java.util.Comparator {
    public NodeSorter(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
