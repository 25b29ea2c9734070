package app.util;

import java.security.SecureRandom;

/** Ids for things the app creates (a geofence zone: "zone_..."). */
public final class RandomIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomIds() {
    }

    /**
     * prefix, the creation time in hex and four random hex digits, so two ids made in the same
     * millisecond still differ (e.g. "zone_18c5a2b3f00_3fa9").
     */
    public static String generateId(long timeMillis, String prefix) {
        return prefix + Long.toHexString(timeMillis) + "_" + String.format("%04x", RANDOM.nextInt(0x10000));
    }
}
