// The composition local of the settings' text styles (FieldKey.local) under the name
// EncryptionSettingsContent reads.
package app.ui;

public final class TypeScaleLocals {
    private TypeScaleLocals() {
    }

    public static final runtime.LocalKey LOCAL_TYPE_SCALE = (runtime.LocalKey) (Object) FieldKey.local;
}
