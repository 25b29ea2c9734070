// Compile-time name for org.bouncycastle.crypto.Digest (build/aliases/reticulum.txt).
package crypto2;

public interface DigestFunction extends Digest {
}
