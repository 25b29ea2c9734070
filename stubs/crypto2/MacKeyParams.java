// Compile-time name for org.bouncycastle.crypto.CipherParameters (build/aliases/crypto2.txt).
package crypto2;

public interface MacKeyParams extends B4.h_2 {
}
