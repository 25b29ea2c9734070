// Hands on to RecomposeScopeImplKt.updateChangedFlags and Updater.set.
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

    /** Updater.set(value, block): the same Composer under runtime's name. */
    public static void set(Composer composer, Object block, Object value) {
        runtime.ComposerSetters.set((runtime.Composer) (Object) composer, block, value);
    }

    /** Updater.set(value, block) under the radio screen's name (RadioScreenLambda). */
    public static void applySetter(Composer composer, Object block, Object value) {
        set(composer, block, value);
    }

    /** flow.collectAsState(): the state flow's value as composition state (RadioScreenLambda). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ReadState collectState(Object flow, Object composer) {
        return (ReadState) (Object) androidx.compose.runtime.SnapshotStateKt.collectAsState(
                (kotlinx.coroutines.flow.StateFlow) flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (androidx.compose.runtime.Composer) composer, 0, 0);
    }
}
