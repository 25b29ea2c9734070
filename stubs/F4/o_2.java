// Compile-time name for org.bouncycastle.crypto.ExtendedDigest (build/aliases/w20-names.txt).
package F4;

public interface o_2 extends B4.w_2 {
}
