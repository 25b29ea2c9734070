/*
 * Describes one time window by a start in epoch seconds, a duration in seconds and a maximum
 * elevation in degrees, with value equality over all three.
 */
package app.ble;

public final class PassWindow {
  public final long startEpochS;
  public final int durationS;
  public final int maxElevDeg;

  public PassWindow(long startEpochS, int durationS, int maxElevDeg) {
    this.startEpochS = startEpochS;
    this.durationS = durationS;
    this.maxElevDeg = maxElevDeg;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      var isSameType = other instanceof PassWindow;
      if (!isSameType) {
        return false;
      } else {
        PassWindow that = (PassWindow) other;
        if (this.startEpochS != that.startEpochS) {
          return false;
        } else if (this.durationS != that.durationS) {
          return false;
        } else {
          return this.maxElevDeg == that.maxElevDeg;
        }
      }
    }
  }

  public int hashCode() {
    // Worked example with start 100, duration 600 and elevation 45: (100 * 31 + 600) * 31 + 45 =
    // 114745. Long.hashCode of the start equals the start itself while it fits in 32 non-negative
    // bits.
    int result = Long.hashCode(this.startEpochS);
    result = result * 31 + this.durationS;
    return result * 31 + this.maxElevDeg;
  }

  public String toString() {
    return "PassWindow(startEpochS=" + this.startEpochS + ", durationS=" + this.durationS + ", maxElevDeg=" + this.maxElevDeg + ")";
  }
}
