/*
 * Holds an AX.25 callsign and SSID as a value type, compared and hashed on both fields and
 * rendered as a call sign string.
 */
package app.aprs;

import app.check.Intrinsics;

/** AX.25 callsign + SSID. */
public final class Ax25Address {
  public final String call;
  public final int ssid;
  public Ax25Address(String call, int ssid) {
    // call must be non-null; ssid is not range-checked.
    Intrinsics.checkNotNullParameter(call, "call");
    this.call = call;
    this.ssid = ssid;
  }
  /**
   * SSID 0 is left off: "AB1" with ssid 0 gives "AB1", with ssid 7 gives "AB1-7".
   */
  public String toCallSign() {
    String str = this.call;
    int i = this.ssid;
    return i == 0 ? str : str + "-" + i;
  }
  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Ax25Address)) return false;
    Ax25Address other = (Ax25Address) o;
    if (!Intrinsics.areEqual(this.call, other.call)) return false;
    return this.ssid == other.ssid;
  }
  @Override public final int hashCode() {
    return Integer.hashCode(this.ssid) + (this.call.hashCode() * 31);
  }
  @Override public final String toString() {
    StringBuilder sb = new StringBuilder()
        .append("Ax25Address(call="
        + this.call
        + ", ssid="
        + this.ssid
        + ")");
    return sb.toString();
  }
  }
