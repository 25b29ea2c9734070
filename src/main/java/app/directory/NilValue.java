/*
 * Singleton nil value without an equals override, so compare against INSTANCE by identity.
 */
package app.directory;

public final class NilValue extends LxmfFieldValue {
    public static final NilValue INSTANCE = new NilValue();

    @Override
    public final String toString() {
        return "nil";
    }
}
