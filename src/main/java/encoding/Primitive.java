package encoding;

import app.database.DataHolder;

import java.io.IOException;

/**
 * An ASN.1 value that writes its own encoding to a DataHolder writer (kind 15).
 */
public abstract class Primitive implements Encodable {
    /** Writes this value; withTag says whether its tag byte comes first. */
    public abstract void writeTo(DataHolder out, boolean withTag) throws IOException;

    @Override
    public Primitive toPrimitive() {
        return this;
    }
}
