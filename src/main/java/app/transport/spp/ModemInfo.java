/*
 * Immutable description of a modem: IMEI, serial, firmware and hardware versions, and board
 * temperature, with equality and hashing over all five fields.
 */
package app.transport.spp;

final public class ModemInfo {
    public final String imei;
    public final String serial;
    public final String firmwareVersion;
    public final String hardwareVersion;
    public final int boardTemp;
    public ModemInfo(int boardTemp, String imei, String serial, String firmwareVersion, String hardwareVersion) {
        // Only firmwareVersion goes through the M2.k_2.f check; the other strings are stored as
        // given.
        M2.k_2.f(firmwareVersion, "firmwareVersion");
        this.imei = imei;
        this.serial = serial;
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.boardTemp = boardTemp;
    }
    @Override
    final public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModemInfo)) return false;
        ModemInfo that = (ModemInfo) other;
        // The four strings are compared through M2.k_2.a, while boardTemp is compared directly
        // with ==.
        if (!M2.k_2.a(this.imei, that.imei)) return false;
        if (!M2.k_2.a(this.serial, that.serial)) return false;
        if (!M2.k_2.a(this.firmwareVersion, that.firmwareVersion)) return false;
        if (!M2.k_2.a(this.hardwareVersion, that.hardwareVersion)) return false;
        return this.boardTemp == that.boardTemp;
    }
    @Override
    final public int hashCode() {
        // Fields fold left to right as hash*31 plus the next hash, in the order imei, serial,
        // firmwareVersion, hardwareVersion, boardTemp; a field added to equals must be added here
        // as well.
        int hash = this.imei.hashCode();
        hash = this.serial.hashCode() + hash * 31;
        hash = this.firmwareVersion.hashCode() + hash * 31;
        hash = this.hardwareVersion.hashCode() + hash * 31;
        hash = ((Integer) this.boardTemp).hashCode() + hash * 31;
        return hash;
    }
    @Override
    final public String toString() {
        return "ModemInfo(imei=" + this.imei + ", serial=" + this.serial + ", firmwareVersion=" + this.firmwareVersion + ", hardwareVersion=" + this.hardwareVersion + ", boardTemp=" + this.boardTemp + ")";
    }
}
