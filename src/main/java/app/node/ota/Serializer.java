package app.node.ota;

import java.security.GeneralSecurityException;

/** Serializes keys of one class (keyClass). */
public abstract class Serializer {
    public final Class keyClass;

    protected Serializer(Class keyClass) {
        this.keyClass = keyClass;
    }

    public abstract KeySerialization serializeKey(Object key) throws GeneralSecurityException;
}
