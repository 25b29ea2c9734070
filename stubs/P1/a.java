// Tink's Prf in the form the code implements it (compute(input, outputLength) as d(outputLength,
// input)): an object of it is a real com.google.crypto.tink.prf.Prf.
package P1;

import com.google.crypto.tink.prf.Prf;
import java.security.GeneralSecurityException;

public interface a extends Prf {
    byte[] d(int outputLength, byte[] input) throws GeneralSecurityException;

    @Override
    default byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException {
        return d(outputLength, input);
    }
}
