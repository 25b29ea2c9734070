// Hands on to the Updater.set step of a layout node's composite key hash (k.t_2.u).
package app.compose;

public final class KeyHashes {
    private KeyHashes() {
    }

    /** Remembers keyHash and applies setter to the node with it (the body after Updater.set's check). */
    public static void update(int remembered, Object composer, int keyHash, Object setter) {
        k.t_2.u(remembered, composer, keyHash, setter);
    }
}
