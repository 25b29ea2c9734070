/*
 * Holds the node's number, reboot count, minimum app version and PIO environment string, with
 * value equality over all four fields.
 */
package app.ble;

public final class MyNodeInfo {
  public final long myNodeNum;
  public final int rebootCount;
  public final int minAppVersion;
  public final String pioEnv;

  /**
   * The constructor takes rebootCount and minAppVersion before myNodeNum, which differs from the
   * field order.
   */
  public MyNodeInfo(int rebootCount, int minAppVersion, long myNodeNum, String pioEnv) {
    this.myNodeNum = myNodeNum;
    this.rebootCount = rebootCount;
    this.minAppVersion = minAppVersion;
    this.pioEnv = pioEnv;
  }

  public final String getPioEnv() {
    return this.pioEnv;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      var isSameType = other instanceof MyNodeInfo;
      if (!isSameType) {
        return false;
      } else {
        MyNodeInfo that = (MyNodeInfo) other;
        if (this.myNodeNum != that.myNodeNum) {
          return false;
        } else if (this.rebootCount != that.rebootCount) {
          return false;
        } else if (this.minAppVersion != that.minAppVersion) {
          return false;
        } else {
          // pioEnv.equals is called on this object's value, so a null pioEnv throws
          // NullPointerException once the three numeric fields match.
          return this.pioEnv.equals(that.pioEnv);
        }
      }
    }
  }

  public int hashCode() {
    // 961 == 31 * 31
    int result = Long.hashCode(this.myNodeNum) * 961;
    // Worked example with myNodeNum 1, rebootCount 2 and minAppVersion 3: the previous line gives
    // 961, then (961 + 2) * 31 = 29853, then (29853 + 3) * 31 = 925536, and pioEnv's hash is added
    // last.
    result = (result + this.rebootCount) * 31;
    result = (result + this.minAppVersion) * 31;
    return result + this.pioEnv.hashCode();
  }

  public String toString() {
    return "MyNodeInfo(myNodeNum=" + this.myNodeNum + ", firmwareVersion=, rebootCount=" + this.rebootCount + ", minAppVersion=" + this.minAppVersion + ", pioEnv=" + this.pioEnv + ")";
  }
}
