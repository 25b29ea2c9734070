// Compile-time name for org.bouncycastle.crypto.Digest (build/aliases/crypto2.txt).
package crypto2;

public interface Digest extends F4.E {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
