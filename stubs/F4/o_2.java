// Compile-time name for org.bouncycastle.crypto.ExtendedDigest (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package F4;

public interface o_2 extends B4.w_2 {
}
