package helpers;

import bits.BitUtils;

/**
 * Synthetic helpers under the name NodeSignal and HubWaitingContent use: the data-class hash step for
 * a boolean and the Updater.set step for a layout node's key hash. The code lives in BitUtils.
 */
public final class SyntheticHelpers extends BitUtils {
    private SyntheticHelpers() {
    }

    /** See {@link BitUtils#applyKeyHash}. */
    public static void updateKeyHash(int remembered, Object composer, int keyHash, Object setter) {
        applyKeyHash(remembered, composer, keyHash, setter);
    }
}
