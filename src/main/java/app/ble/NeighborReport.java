/*
 * Records one node's neighbor list together with its broadcast interval in seconds and a
 * receivedAt value, with value equality over all four fields.
 */
package app.ble;

import java.util.ArrayList;

public final class NeighborReport {
  public final long nodeId;
  public final ArrayList neighbors;
  public final int broadcastIntervalSecs;
  public final long receivedAt;

  public NeighborReport(long nodeId, ArrayList neighbors, int broadcastIntervalSecs, long receivedAt) {
    this.nodeId = nodeId;
    this.neighbors = neighbors;
    this.broadcastIntervalSecs = broadcastIntervalSecs;
    this.receivedAt = receivedAt;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      var isSameType = other instanceof NeighborReport;
      if (!isSameType) {
        return false;
      } else {
        NeighborReport that = (NeighborReport) other;
        if (this.nodeId != that.nodeId) {
          return false;
        } else if (!this.neighbors.equals(that.neighbors)) {
          return false;
        } else if (this.broadcastIntervalSecs != that.broadcastIntervalSecs) {
          return false;
        } else {
          return this.receivedAt == that.receivedAt;
        }
      }
    }
  }

  public int hashCode() {
    // Worked example with nodeId 1, an empty neighbors list (hash 1), interval 60 and receivedAt
    // 0: ((1 * 31 + 1) * 31 + 60) * 31 + 0 = 32612.
    int result = Long.hashCode(this.nodeId);
    result = result * 31 + this.neighbors.hashCode();
    result = result * 31 + this.broadcastIntervalSecs;
    return result * 31 + Long.hashCode(this.receivedAt);
  }

  public String toString() {
    return "NeighborReport(nodeId=" + this.nodeId + ", neighbors=" + this.neighbors + ", broadcastIntervalSecs=" + this.broadcastIntervalSecs + ", receivedAt=" + this.receivedAt + ")";
  }
}
