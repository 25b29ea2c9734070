// Compile-time name for app.directory.FloatValue (build/aliases/coreutils.txt).
package I3;

/** A MessagePack float; a is its value. */
public final class H_2 extends L_2 {
    public double a;

    public H_2(double value) {
    }
}
