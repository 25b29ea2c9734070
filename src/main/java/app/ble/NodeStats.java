/*
 * An immutable snapshot of a node's status: owner, StatusFlags, the csq value and its age, session
 * and message counters, uptime, reboot and drop counts, daily session use against a cap, and an
 * optional RnsRnode beacon. equals compares all nineteen fields in declaration order, and hashCode
 * folds them in that same order with multiplier 31.
 */
package app.ble;

public final class NodeStats {
   /**
    * Compared by reference, which is exact for an enum. hashCode dereferences it, so owner must be
    * non-null.
    */
   public final NodeOwner owner;
   /**
    * hashCode calls flags.hashCode without a null check, so flags must be non-null here.
    * NodeStatus, by contrast, lets a null flags hash to 0.
    */
   public final StatusFlags flags;
   /**
    * csq and the other boxed fields (csqAgeS, lastMoStatus, lastMtStatus, lastSessionAgeS) may be
    * null. hashCode adds 0 for each null one.
    */
   public final Integer csq;
   public final Long csqAgeS;
   public final long sessions;
   public final Integer lastMoStatus;
   public final int lastMomsn;
   public final Integer lastMtStatus;
   public final int lastMtQueued;
   public final Long lastSessionAgeS;
   public final long uptimeS;
   public final long watchdogReboots;
   public final long phoneBytesDropped;
   public final long nodeSessions;
   public final long nodeSent;
   public final long nodeReceived;
   public final int daySessionsUsed;
   public final int daySessionsCap;
   /**
    * May be null. hashCode adds 0 for a null beacon.
    */
   public final RnsRnode beacon;

   /**
    * Arguments are stored exactly as given, in declaration order, with no checks. Several
    * neighbouring parameters share a type (long or int), so swapping two of them still compiles.
    */
   public NodeStats(NodeOwner owner, StatusFlags flags, Integer csq, Long csqAgeS, long sessions, Integer lastMoStatus, int lastMomsn, Integer lastMtStatus, int lastMtQueued, Long lastSessionAgeS, long uptimeS, long watchdogReboots, long phoneBytesDropped, long nodeSessions, long nodeSent, long nodeReceived, int daySessionsUsed, int daySessionsCap, RnsRnode beacon) {
      this.owner = owner;
      this.flags = flags;
      this.csq = csq;
      this.csqAgeS = csqAgeS;
      this.sessions = sessions;
      this.lastMoStatus = lastMoStatus;
      this.lastMomsn = lastMomsn;
      this.lastMtStatus = lastMtStatus;
      this.lastMtQueued = lastMtQueued;
      this.lastSessionAgeS = lastSessionAgeS;
      this.uptimeS = uptimeS;
      this.watchdogReboots = watchdogReboots;
      this.phoneBytesDropped = phoneBytesDropped;
      this.nodeSessions = nodeSessions;
      this.nodeSent = nodeSent;
      this.nodeReceived = nodeReceived;
      this.daySessionsUsed = daySessionsUsed;
      this.daySessionsCap = daySessionsCap;
      this.beacon = beacon;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeStats)) {
         return false;
      } else if (this.owner != ((NodeStats)other).owner) {
         return false;
      } else if (!M2.k_2.a(this.flags, ((NodeStats)other).flags)) {
         return false;
      } else if (!M2.k_2.a(this.csq, ((NodeStats)other).csq)) {
         return false;
      } else if (!M2.k_2.a(this.csqAgeS, ((NodeStats)other).csqAgeS)) {
         return false;
      } else if (this.sessions != ((NodeStats)other).sessions) {
         return false;
      } else if (!M2.k_2.a(this.lastMoStatus, ((NodeStats)other).lastMoStatus)) {
         return false;
      } else if (this.lastMomsn != ((NodeStats)other).lastMomsn) {
         return false;
      } else if (!M2.k_2.a(this.lastMtStatus, ((NodeStats)other).lastMtStatus)) {
         return false;
      } else if (this.lastMtQueued != ((NodeStats)other).lastMtQueued) {
         return false;
      } else if (!M2.k_2.a(this.lastSessionAgeS, ((NodeStats)other).lastSessionAgeS)) {
         return false;
      } else if (this.uptimeS != ((NodeStats)other).uptimeS) {
         return false;
      } else if (this.watchdogReboots != ((NodeStats)other).watchdogReboots) {
         return false;
      } else if (this.phoneBytesDropped != ((NodeStats)other).phoneBytesDropped) {
         return false;
      } else if (this.nodeSessions != ((NodeStats)other).nodeSessions) {
         return false;
      } else if (this.nodeSent != ((NodeStats)other).nodeSent) {
         return false;
      } else if (this.nodeReceived != ((NodeStats)other).nodeReceived) {
         return false;
      } else if (this.daySessionsUsed != ((NodeStats)other).daySessionsUsed) {
         return false;
      } else if (this.daySessionsCap != ((NodeStats)other).daySessionsCap) {
         return false;
      } else {
         return M2.k_2.a(this.beacon, ((NodeStats)other).beacon);
      }
   }

   public int hashCode() {
      // Each later line multiplies the running value by 31 before adding the next field, wrapping
      // on int overflow. csq's term is therefore multiplied by 31^16 by the end, because sixteen
      // more steps follow it.
      int result = this.owner.hashCode();
      result = result * 31 + this.flags.hashCode();
      result = result * 31 + (this.csq == null ? 0 : this.csq.hashCode());
      result = result * 31 + (this.csqAgeS == null ? 0 : this.csqAgeS.hashCode());
      // Long.hashCode XORs the high and low 32 bits. For example, sessions 5 contributes 5, and a
      // value of 2^32 contributes 1.
      result = result * 31 + Long.hashCode(this.sessions);
      result = result * 31 + (this.lastMoStatus == null ? 0 : this.lastMoStatus.hashCode());
      result = result * 31 + this.lastMomsn;
      result = result * 31 + (this.lastMtStatus == null ? 0 : this.lastMtStatus.hashCode());
      result = result * 31 + this.lastMtQueued;
      result = result * 31 + (this.lastSessionAgeS == null ? 0 : this.lastSessionAgeS.hashCode());
      result = result * 31 + Long.hashCode(this.uptimeS);
      result = result * 31 + Long.hashCode(this.watchdogReboots);
      result = result * 31 + Long.hashCode(this.phoneBytesDropped);
      result = result * 31 + Long.hashCode(this.nodeSessions);
      result = result * 31 + Long.hashCode(this.nodeSent);
      result = result * 31 + Long.hashCode(this.nodeReceived);
      result = result * 31 + this.daySessionsUsed;
      result = result * 31 + this.daySessionsCap;
      // A null beacon adds 0, the same as a beacon whose own hash is 0, so the two cases collide.
      return result * 31 + (this.beacon == null ? 0 : this.beacon.hashCode());
   }

   public String toString() {
      // Prints every field in declaration order. flags and beacon print through their own
      // toString, and null values print as null.
      return "NodeStats(owner=" + this.owner + ", flags=" + this.flags + ", csq=" + this.csq + ", csqAgeS=" + this.csqAgeS + ", sessions=" + this.sessions + ", lastMoStatus=" + this.lastMoStatus + ", lastMomsn=" + this.lastMomsn + ", lastMtStatus=" + this.lastMtStatus + ", lastMtQueued=" + this.lastMtQueued + ", lastSessionAgeS=" + this.lastSessionAgeS + ", uptimeS=" + this.uptimeS + ", watchdogReboots=" + this.watchdogReboots + ", phoneBytesDropped=" + this.phoneBytesDropped + ", nodeSessions=" + this.nodeSessions + ", nodeSent=" + this.nodeSent + ", nodeReceived=" + this.nodeReceived + ", daySessionsUsed=" + this.daySessionsUsed + ", daySessionsCap=" + this.daySessionsCap + ", beacon=" + this.beacon + ")";
   }
}
