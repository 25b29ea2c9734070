package app.node.ota;

import java.util.Objects;

/** Index of a serializer: the class it writes and the serialization class it produces. */
public final class TypeKey {
    public final Class keyClass;
    public final Class serializationClass;

    public TypeKey(Class keyClass, Class serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeKey && ((TypeKey) o).keyClass.equals(keyClass)
                && ((TypeKey) o).serializationClass.equals(serializationClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, serializationClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with serialization type: " + serializationClass.getSimpleName();
    }
}
