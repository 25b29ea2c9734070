// Hands on to RecomposeScopeImplKt.updateChangedFlags.
package app.compose;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
