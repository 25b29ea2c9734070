/*
 * A smaller status view holding only owner, StatusFlags and csq. equals compares these three, and
 * hashCode folds them with multiplier 31.
 */
package app.ble;

public final class NodeStatus {
   public final NodeOwner owner;
   public final StatusFlags flags;
   public final Integer csq;

   public NodeStatus(NodeOwner owner, StatusFlags flags, Integer csq) {
      this.owner = owner;
      this.flags = flags;
      this.csq = csq;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeStatus)) {
         return false;
      } else if (this.owner != ((NodeStatus)other).owner) {
         return false;
      } else if (!M2.k_2.a(this.flags, ((NodeStatus)other).flags)) {
         return false;
      } else {
         return M2.k_2.a(this.csq, ((NodeStatus)other).csq);
      }
   }

   public int hashCode() {
      int result = this.owner.hashCode();
      // Unlike NodeStats, a null flags is allowed here and hashes to 0. owner is still
      // dereferenced and must be non-null.
      result = result * 31 + (this.flags == null ? 0 : this.flags.hashCode());
      return result * 31 + (this.csq == null ? 0 : this.csq.hashCode());
   }

   public String toString() {
      return "NodeStatus(owner=" + this.owner + ", flags=" + this.flags + ", csq=" + this.csq + ")";
   }
}
