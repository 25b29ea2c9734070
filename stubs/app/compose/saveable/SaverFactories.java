// Hands on to androidx.compose.foundation.layout.Arrangement.INSTANCE.
package app.compose.saveable;

public final class SaverFactories {
    /** Arrangement.INSTANCE. */
    public static final SaverFactory DEFAULT = (SaverFactory) (Object) androidx.compose.foundation.layout.Arrangement.INSTANCE;

    private SaverFactories() {
    }
}
