/*
 * Immutable node record for a topology view: numeric id, label, name, whether it is the local
 * node, last-seen time and optional MeshNodeInfo. equals compares all six fields, hashCode folds
 * them into a 31-multiplier chain, and toString prints each one. Two nodes built from the same
 * values are therefore equal and hash alike in sets and maps.
 */
package app.ui2;

import app.ble.MeshNodeInfo;

public final class TopoNode {
    public final long num;

    public final String label;

    public final String name;

    public final boolean isMe;

    public final long lastSeen;

    /**
     * May be null; hashCode then adds nothing for it.
     */
    public final MeshNodeInfo info;

    public TopoNode(long num, String label, String name, boolean isMe, long lastSeen, MeshNodeInfo info) {
        this.num = num;
        this.label = label;
        this.name = name;
        this.isMe = isMe;
        this.lastSeen = lastSeen;
        this.info = info;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TopoNode)) {
            return false;
        }
        // num and lastSeen are compared as primitives, while label, name and info go through
        // M2.k_2.a.
        if (this.num != ((TopoNode) object).num) {
            return false;
        }
        if (!M2.k_2.a(this.label, ((TopoNode) object).label)) {
            return false;
        }
        if (!M2.k_2.a(this.name, ((TopoNode) object).name)) {
            return false;
        }
        if (this.isMe != ((TopoNode) object).isMe) {
            return false;
        }
        if (this.lastSeen != ((TopoNode) object).lastSeen) {
            return false;
        }
        if (!M2.k_2.a(this.info, ((TopoNode) object).info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order: num, label, name and isMe here, then lastSeen on
        // the next line. Changing this order changes every hash value but not equality.
        int longSeen = k.t_2.b(A.b_2.e(A.b_2.e(Long.hashCode(this.num) * 31, 31, this.label), 31, this.name), 31, this.isMe);
        int lastSeen = k.t_2.c(this.lastSeen, longSeen, 31);
        MeshNodeInfo info = this.info;
        if (info != null) {
            lastSeen += info.hashCode();
        }
        return lastSeen;
    }

    @Override
    public final String toString() {
        return "TopoNode(num=" + this.num + ", label=" + this.label + ", name=" + this.name + ", isMe=" + this.isMe + ", lastSeen=" + this.lastSeen + ", info=" + this.info + ")";
    }
}
