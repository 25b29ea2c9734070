/*
 * Immutable snapshot of one mesh node: number, optional long and short names, MAC address text,
 * hardware model, battery level, last-heard value, SNR, hop count and two flags. copy$default
 * builds a changed copy by choosing, bit by bit in a mask, between source fields and supplied
 * arguments. equals, hashCode and toString cover all eleven fields in constructor order.
 */
package app.ble;

public final class MeshNodeInfo {
   public final int batteryLevel;
   public final boolean isLicensed;
   public final int hopsAway;
   public final int hwModel;
   public final long lastHeard;
   public final String longName;
   public final String macaddr;
   public final long nodeNum;
   public final float snr;
   public final String shortName;
   public final boolean viaMqtt;


   /**
    * Only macaddr is passed to M2.k_2.f; the two names are kept as given, and hashCode handles
    * them being null.
    */
   public MeshNodeInfo(long nodeNum, String longName, String shortName, String macaddr, int hwModel, int batteryLevel, long lastHeard, float snr, int hopsAway, boolean viaMqtt, boolean isLicensed) {
      M2.k_2.f(macaddr, "macaddr");
      this.nodeNum = nodeNum;
      this.longName = longName;
      this.shortName = shortName;
      this.macaddr = macaddr;
      this.hwModel = hwModel;
      this.batteryLevel = batteryLevel;
      this.lastHeard = lastHeard;
      this.snr = snr;
      this.hopsAway = hopsAway;
      this.viaMqtt = viaMqtt;
      this.isLicensed = isLicensed;
   }

   // Fields whose bit is set in mask are taken from source; nodeNum and viaMqtt always are, lastHeard never.
   public static MeshNodeInfo copy$default(MeshNodeInfo source, String longName, String shortName, String macaddr, int hwModel, int batteryLevel, long lastHeard, float snr, int hopsAway, boolean isLicensed, int mask) {
      // Mask bits follow constructor positions: 2 longName, 4 shortName, 8 macaddr, 16 hwModel, 32
      // batteryLevel, 128 snr, 256 hopsAway, 1024 isLicensed; bits 1, 64 and 512, the positions of
      // nodeNum, lastHeard and viaMqtt, are never tested.
      long newNodeNum = source.nodeNum;

      String newLongName;
      // For example mask 6 (2 | 4) keeps both names from source and takes every other optional
      // field from the arguments.
      if ((mask & 2) != 0) {
         newLongName = source.longName;
      } else {
         newLongName = longName;
      }

      String newShortName;
      if ((mask & 4) != 0) {
         newShortName = source.shortName;
      } else {
         newShortName = shortName;
      }

      String newMacaddr;
      if ((mask & 8) != 0) {
         newMacaddr = source.macaddr;
      } else {
         newMacaddr = macaddr;
      }

      int newHwModel;
      if ((mask & 16) != 0) {
         newHwModel = source.hwModel;
      } else {
         newHwModel = hwModel;
      }

      int newBatteryLevel;
      if ((mask & 32) != 0) {
         newBatteryLevel = source.batteryLevel;
      } else {
         newBatteryLevel = batteryLevel;
      }

      float newSnr;
      if ((mask & 128) != 0) {
         newSnr = source.snr;
      } else {
         newSnr = snr;
      }

      int newHopsAway;
      if ((mask & 256) != 0) {
         newHopsAway = source.hopsAway;
      } else {
         newHopsAway = hopsAway;
      }

      boolean newViaMqtt = source.viaMqtt;

      boolean newIsLicensed;
      if ((mask & 1024) != 0) {
         newIsLicensed = source.isLicensed;
      } else {
         newIsLicensed = isLicensed;
      }

      // The chosen MAC goes through M2.k_2.f here and again inside the constructor.
      M2.k_2.f(newMacaddr, "macaddr");
      // lastHeard comes from the argument whatever the mask, so callers must pass it; mask 2046
      // yields a copy that differs from source only in lastHeard.
      return new MeshNodeInfo(newNodeNum, newLongName, newShortName, newMacaddr, newHwModel, newBatteryLevel, lastHeard, newSnr, newHopsAway, newViaMqtt, newIsLicensed);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshNodeInfo)) {
         return false;
      } else {
         MeshNodeInfo info = (MeshNodeInfo)other;
         // nodeNum is compared first, so nodes with different numbers exit on the first test
         // without any string comparison.
         if (this.nodeNum != info.nodeNum) {
            return false;
         } else if (!M2.k_2.a(this.longName, info.longName)) {
            return false;
         } else if (!M2.k_2.a(this.shortName, info.shortName)) {
            return false;
         } else if (!M2.k_2.a(this.macaddr, info.macaddr)) {
            return false;
         } else if (this.hwModel != info.hwModel) {
            return false;
         } else if (this.batteryLevel != info.batteryLevel) {
            return false;
         } else if (this.lastHeard != info.lastHeard) {
            return false;
         } else if (Float.compare(this.snr, info.snr) != 0) {
            return false;
         } else if (this.hopsAway != info.hopsAway) {
            return false;
         } else if (this.viaMqtt != info.viaMqtt) {
            return false;
         } else {
            return this.isLicensed == info.isLicensed;
         }
      }
   }

   @Override
   public int hashCode() {
      int nodeNumHash = Long.hashCode(this.nodeNum);
      // A null name contributes 0 instead of throwing; macaddr below is hashed without such a
      // branch.
      int longNameHash = this.longName == null ? 0 : this.longName.hashCode();
      int shortNameHash = this.shortName == null ? 0 : this.shortName.hashCode();
      int macaddrHash = this.macaddr.hashCode();
      int hwModelHash = Integer.hashCode(this.hwModel);
      int batteryLevelHash = Integer.hashCode(this.batteryLevel);
      int lastHeardHash = Long.hashCode(this.lastHeard);
      int snrHash = Float.hashCode(this.snr);
      int hopsAwayHash = Integer.hashCode(this.hopsAway);
      int viaMqttHash = Boolean.hashCode(this.viaMqtt);

      // Multiplier-31 chain in constructor order; two nodes differing only in isLicensed differ by
      // 6 in the last term, since Boolean.hashCode gives 1231 for true and 1237 for false.
      int result = nodeNumHash;
      result = result * 31 + longNameHash;
      result = result * 31 + shortNameHash;
      result = result * 31 + macaddrHash;
      result = result * 31 + hwModelHash;
      result = result * 31 + batteryLevelHash;
      result = result * 31 + lastHeardHash;
      result = result * 31 + snrHash;
      result = result * 31 + hopsAwayHash;
      result = result * 31 + viaMqttHash;
      return result * 31 + Boolean.hashCode(this.isLicensed);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints fields in constructor order; a null name appears as null.
      builder.append("MeshNodeInfo(nodeNum=");
      builder.append(this.nodeNum);
      builder.append(", longName=");
      builder.append(this.longName);
      builder.append(", shortName=");
      builder.append(this.shortName);
      builder.append(", macaddr=");
      builder.append(this.macaddr);
      builder.append(", hwModel=");
      builder.append(this.hwModel);
      builder.append(", batteryLevel=");
      builder.append(this.batteryLevel);
      builder.append(", lastHeard=");
      builder.append(this.lastHeard);
      builder.append(", snr=");
      builder.append(this.snr);
      builder.append(", hopsAway=");
      builder.append(this.hopsAway);
      builder.append(", viaMqtt=");
      builder.append(this.viaMqtt);
      builder.append(", isLicensed=");
      builder.append(this.isLicensed);
      builder.append(')');
      return builder.toString();
   }
}
