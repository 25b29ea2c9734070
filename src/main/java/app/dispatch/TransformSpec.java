/*
 * One named transform step with a parameter map. equals and hashCode use both type and params, so
 * specs with equal maps compare equal. The one-argument constructor fills params with the shared
 * EmptyMapping instance, so that path never leaves params null.
 */
package app.dispatch;

import app.check.Checks;
import app.collections.EmptyMapping;
import java.util.Map;

public final class TransformSpec {
    public final String type;
    public final Map params;


    public TransformSpec(String type, Map params) {
        this.type = type;
        this.params = params;
    }

    public TransformSpec(String type) {
        // A single shared empty map is reused instead of a new map per spec.
        EmptyMapping empty = EmptyMapping.INSTANCE;
        this.type = type;
        this.params = empty;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TransformSpec) {
            TransformSpec that = (TransformSpec)other;
            if (Checks.isEqual(type, that.type)
                    && Checks.isEqual(params, that.params)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.type.hashCode() * 31;
        // The params hash comes from the map's own hashCode, so equal maps of any implementation
        // give equal spec hashes.
        return this.params.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "TransformSpec(type=" + type + ", params=" + params + ")";
    }
}
