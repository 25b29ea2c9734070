// Compile-time name for org.bouncycastle.crypto.AsymmetricCipherKeyPair (build/aliases/crypto2.txt).
package crypto2;

public class KeyPair {
}
