package encoding;

import app.database.DataHolder;

import java.io.OutputStream;

/**
 * ASN.1 writer over a stream for DER output; kind is the DataHolder kind (15 writes to the stream).
 */
public class ByteWriter extends DataHolder {
    public ByteWriter(OutputStream out, int kind) {
        super(out, kind);
    }
}
