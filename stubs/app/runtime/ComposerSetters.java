// Hands on to RecomposeScopeImplKt.updateChangedFlags and Updater.set.
package app.runtime;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return updateChangedFlags(flags);
    }

    /** Updater.set(value, block) (ProvisioningContent). */
    public static void update(Composer composer, Object block, Object value) {
        runtime.ComposerSetters.set((runtime.Composer) (Object) composer, block, value);
    }

    /** Updater.set(value, block) (RegionPanel, BoxWithConstraintsContent). */
    public static void set(Composer composer, Object block, Object value) {
        update(composer, block, value);
    }
}
