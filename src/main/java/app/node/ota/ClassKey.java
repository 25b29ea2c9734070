package app.node.ota;

import app.bytes.BytesHolder;

import java.util.Objects;

/** Index of a parser: the serialization class it reads and the type URL bytes it handles. */
public final class ClassKey {
    public final Class serializationClass;
    public final BytesHolder objectIdentifier;

    public ClassKey(Class serializationClass, BytesHolder objectIdentifier) {
        this.serializationClass = serializationClass;
        this.objectIdentifier = objectIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassKey && ((ClassKey) o).serializationClass.equals(serializationClass)
                && ((ClassKey) o).objectIdentifier.equals(objectIdentifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationClass, objectIdentifier);
    }

    @Override
    public String toString() {
        return serializationClass.getSimpleName() + ", object identifier: " + objectIdentifier;
    }
}
