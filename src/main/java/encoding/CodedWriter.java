package encoding;

import app.database.DataHolder;

import java.io.OutputStream;

/**
 * ASN.1 writer over a stream for definite-length (DL) output; kind is the DataHolder kind (15 writes to the stream).
 */
public class CodedWriter extends DataHolder {
    public CodedWriter(OutputStream out, int kind) {
        super(out, kind);
    }
}
