// Compile-time name for org.bouncycastle.crypto.Digest (build/aliases/linkmanager.txt).
package crypto2;

/** The digest an HMAC DRBG runs on (LinkManager's deterministic-nonce constructor). */
public interface KGMacParams extends Digest {
}
