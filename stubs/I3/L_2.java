// Compile-time name for app.directory.LxmfFieldValue (build/aliases/coreutils.txt).
package I3;

/** A decoded MessagePack value. */
public abstract class L_2 {
}
