package app.node.ota;

import app.bytes.BytesHolder;
import app.selrelix.KeyHandle;

import java.security.GeneralSecurityException;

/** Parses serialized keys of one type URL (objectIdentifier) into keys. */
public abstract class Parser {
    public final BytesHolder objectIdentifier;

    protected Parser(BytesHolder objectIdentifier) {
        this.objectIdentifier = objectIdentifier;
    }

    public abstract KeyHandle parseKey(KeySerialization serialization) throws GeneralSecurityException;
}
