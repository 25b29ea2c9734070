// Compile-time name for org.bouncycastle.crypto.AsymmetricCipherKeyPair (build/aliases/reticulum.txt).
package crypto2;

public class KeyPair {
}
