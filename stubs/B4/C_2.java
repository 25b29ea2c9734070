// BouncyCastle's DerivationFunction in the form the code implements it (init as a, generateBytes
// as b(len, out) writing from 0): an object of it is a real org.bouncycastle.crypto.DerivationFunction.
package B4;

import org.bouncycastle.crypto.DerivationFunction;
import org.bouncycastle.crypto.DerivationParameters;

public interface C_2 extends DerivationFunction {
    void a(v_2 params);

    int b(int len, byte[] out);

    @Override
    default void init(DerivationParameters params) {
        a((v_2) (Object) params);
    }

    @Override
    default int generateBytes(byte[] out, int outOff, int len) {
        if (outOff == 0) return b(len, out);
        byte[] bytes = new byte[len];
        int n = b(len, bytes);
        System.arraycopy(bytes, 0, out, outOff, n);
        return n;
    }
}
