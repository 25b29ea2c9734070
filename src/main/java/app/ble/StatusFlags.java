/*
 * Eight independent boolean flags describing a node's state, with value equality across all eight
 * and a hash built from them in declaration order. NodeStatus and NodeStats embed this type and
 * compare it as part of their own equality.
 */
package app.ble;

public final class StatusFlags {
  /**
   * The first and most heavily weighted term of hashCode: its hash is multiplied by 31 seven
   * times.
   */
  public final boolean sessionInFlight;
  public final boolean messageWaiting;
  public final boolean modemAnswers;
  public final boolean bufferCongested;
  public final boolean modemIsJspr;
  public final boolean ledOff;
  public final boolean screenOff;
  public final boolean beaconOn;

  /**
   * Arguments map one-to-one onto fields in declaration order. All eight are booleans, so two
   * swapped arguments compile silently and only show up as wrong flags.
   */
  public StatusFlags(boolean sessionInFlight, boolean messageWaiting, boolean modemAnswers, boolean bufferCongested, boolean modemIsJspr, boolean ledOff, boolean screenOff, boolean beaconOn) {
    this.sessionInFlight = sessionInFlight;
    this.messageWaiting = messageWaiting;
    this.modemAnswers = modemAnswers;
    this.bufferCongested = bufferCongested;
    this.modemIsJspr = modemIsJspr;
    this.ledOff = ledOff;
    this.screenOff = screenOff;
    this.beaconOn = beaconOn;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      var isSameType = other instanceof StatusFlags;
      if (!isSameType) {
        return false;
      } else {
        StatusFlags that = (StatusFlags) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.sessionInFlight != that.sessionInFlight) {
          return false;
        } else if (this.messageWaiting != that.messageWaiting) {
          return false;
        } else if (this.modemAnswers != that.modemAnswers) {
          return false;
        } else if (this.bufferCongested != that.bufferCongested) {
          return false;
        } else if (this.modemIsJspr != that.modemIsJspr) {
          return false;
        } else if (this.ledOff != that.ledOff) {
          return false;
        } else if (this.screenOff != that.screenOff) {
          return false;
        } else {
          return this.beaconOn == that.beaconOn;
        }
      }
    }
  }

  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so even all-false flags hash to a
    // non-zero value.
    int result = Boolean.hashCode(this.sessionInFlight);
    result = result * 31 + Boolean.hashCode(this.messageWaiting);
    result = result * 31 + Boolean.hashCode(this.modemAnswers);
    result = result * 31 + Boolean.hashCode(this.bufferCongested);
    result = result * 31 + Boolean.hashCode(this.modemIsJspr);
    result = result * 31 + Boolean.hashCode(this.ledOff);
    result = result * 31 + Boolean.hashCode(this.screenOff);
    // With only beaconOn set to true, this last term is 1231 instead of 1237, so the result is 6
    // lower than for all-false flags.
    return result * 31 + Boolean.hashCode(this.beaconOn);
  }

  public String toString() {
    // Lists all eight flags by name in declaration order. NodeStats and NodeStatus print this text
    // inside their own toString.
    return "StatusFlags(sessionInFlight=" + this.sessionInFlight + ", messageWaiting=" + this.messageWaiting + ", modemAnswers=" + this.modemAnswers + ", bufferCongested=" + this.bufferCongested + ", modemIsJspr=" + this.modemIsJspr + ", ledOff=" + this.ledOff + ", screenOff=" + this.screenOff + ", beaconOn=" + this.beaconOn + ")";
  }
}
