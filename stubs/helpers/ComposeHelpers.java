// Hands on to the Updater.set step of a layout node's composite key hash (k.t_2.u), under the names
// EncryptionSettingsContent and ContactPickerContent call.
package helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Remembers keyHash and applies setter to the node with it (the body after Updater.set's check). */
    public static void setKeyHash(int remembered, Object composer, int keyHash, Object setter) {
        k.t_2.u(remembered, composer, keyHash, setter);
    }

    /** The same step. */
    public static void setCompositeKeyHash(int remembered, Object composer, int keyHash, Object setter) {
        k.t_2.u(remembered, composer, keyHash, setter);
    }
}
