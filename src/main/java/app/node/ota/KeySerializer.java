package app.node.ota;

import java.security.GeneralSecurityException;

/** Serializes key parameters of one class (parametersClass). */
public abstract class KeySerializer {
    public final Class parametersClass;

    protected KeySerializer(Class parametersClass) {
        this.parametersClass = parametersClass;
    }

    public abstract KeyTypeB serializeParameters(Object parameters) throws GeneralSecurityException;
}
