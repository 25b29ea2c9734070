/*
 * Holds one AX.25 frame: destination, source, a path list and the raw information bytes, with
 * value equality that compares info by content rather than by array reference.
 */
package app.aprs;

import java.util.ArrayList;
import java.util.Arrays;

public final class Ax25Frame {
  public final byte[] info;
  public final Ax25Address destination;
  public final Ax25Address source;
  public final ArrayList path;

  public Ax25Frame(Ax25Address destination, Ax25Address source,   ArrayList path,   byte[] info) {
    this.destination = destination;
    this.source = source;
    this.path = path;
    this.info = info;
  }

  public final boolean equals(Object o) {
    if (this != o) {
        if (o instanceof Ax25Frame) {
            Ax25Frame ax25Frame = (Ax25Frame) o;
            if (this.destination.equals(ax25Frame.destination) && this.source.equals(ax25Frame.source) && this.path.equals(ax25Frame.path) && Arrays.equals(this.info, ax25Frame.info)) {
                return true;
            }
        }
        return false;
    }
    return true;
}

public final int hashCode() {
    // Path is left out of the hash; frames that are equal also share info, source and destination,
    // so equal frames still hash alike. Because XOR is symmetric, swapping source and destination
    // gives the same hash.
    return Arrays.hashCode(this.info) ^ (this.source.hashCode() ^ this.destination.hashCode());
}
  public final String toString() {
    StringBuilder sb = new StringBuilder("Ax25Frame(dst=");
    sb.append(this.destination);
    sb.append(", src=");
    sb.append(this.source);
    sb.append(", path=");
    sb.append(this.path);
    sb.append(", info=");
    sb.append(Arrays.toString(this.info));
    sb.append(")");
    return sb.toString();
  }
}
