// Compile-time name for org.bouncycastle.crypto.Digest (build/aliases/crypto2.txt).
package crypto2;

public interface DigestFunction extends Digest {
}
