// Compile-time name for org.bouncycastle.crypto.Digest (build/aliases/w20-names.txt).
package B4;

public interface w_2 {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
