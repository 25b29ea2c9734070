// Compile-time name for contacts.ContactSource (build/aliases/hubtask.txt).
package app.keys;

public final class KeySource {
    public static final KeySource IMPORTED = new KeySource();
}
