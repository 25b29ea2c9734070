// The padding members bike.BikeHelper implements beside Q4.a (BlockCipherPadding.padCount): b seeds
// the padding with a random source, d adds the padding to a block from offset on and returns the
// number of bytes added.
package K0;

import java.security.SecureRandom;

public interface y_2 {
    void b(SecureRandom random);

    int d(int offset, byte[] block);
}
