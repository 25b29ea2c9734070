/*
 * Reads one R4.b_2 value from an in-memory byte stream.
 */
package crypto2;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public interface Decoder {
    R4.b_2 decode(final ByteArrayInputStream ins) throws IOException;
}
