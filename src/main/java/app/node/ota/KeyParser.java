package app.node.ota;

import app.bytes.BytesHolder;

import java.security.GeneralSecurityException;

/** Parses serialized key parameters of one type URL (objectIdentifier). */
public abstract class KeyParser {
    public final BytesHolder objectIdentifier;

    protected KeyParser(BytesHolder objectIdentifier) {
        this.objectIdentifier = objectIdentifier;
    }

    public abstract Object parseParameters(KeyTypeB serialization) throws GeneralSecurityException;
}
