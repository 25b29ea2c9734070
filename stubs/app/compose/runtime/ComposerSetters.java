// Hands on to RecomposeScopeImplKt.updateChangedFlags.
package app.compose.runtime;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return updateChangedFlags(flags);
    }
}
