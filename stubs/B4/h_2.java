// Compile-time name for org.bouncycastle.crypto.CipherParameters (build/aliases/libtail.txt).
package B4;

public interface h_2 {
}
