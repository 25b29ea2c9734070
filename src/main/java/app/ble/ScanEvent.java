/*
 * Three shared TalrofenUtils markers with no fields or equals override, so they differ only by
 * identity.
 */
package app.ble;

import app.util2.TalrofenUtils;

public final class ScanEvent extends TalrofenUtils {
   public static final ScanEvent more = new ScanEvent();
   public static final ScanEvent started = new ScanEvent();
   public static final ScanEvent stopped = new ScanEvent();
}
