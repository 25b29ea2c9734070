// Compile-time name for app.directory.IntValue (build/aliases/coreutils.txt).
package I3;

/** A MessagePack integer; a is its value. */
public final class G extends L_2 {
    public long a;

    private G() {
    }
}
