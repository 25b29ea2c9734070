// Compile-time name for org.bouncycastle.math.ec.ECCurve (build/aliases/coreutils.txt).
package s5;

public abstract class h_2 {
    /** getFieldSize() */
    public abstract int k();
}
