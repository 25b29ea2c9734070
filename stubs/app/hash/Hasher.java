// Compile-time name for org.bouncycastle.crypto.Digest (build/aliases/misc.txt).
package app.hash;

/** A message digest fed byte by byte or by ranges (UpdatingInputStream/UpdatingOutputStream mode 0). */
public interface Hasher {
    void update(byte in);

    void update(byte[] in, int inOff, int len);
}
