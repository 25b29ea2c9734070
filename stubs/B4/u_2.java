// Compile-time name for org.bouncycastle.crypto.Mac (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package B4;

public interface u_2 {
    void init(h_2 params);

    String getAlgorithmName();

    int getMacSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
