// Compile-time name for org.bouncycastle.crypto.CipherParameters (build/aliases/reticulum.txt).
package crypto2;

public interface MacKeyParams extends B4.h_2 {
}
