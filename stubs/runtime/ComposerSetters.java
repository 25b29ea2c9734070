// Hands on to RecomposeScopeImplKt.updateChangedFlags, Updater.set, SnapshotStateKt.mutableStateOf and
// EffectsKt.LaunchedEffect.
package runtime;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChanged(int flags) {
        return updateChangedFlags(flags);
    }

    /** Updater.set(value, block) (inline in the library): the same steps. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Object block, Object value) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) (Object) composer;
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (kotlin.jvm.functions.Function2) block);
        }
    }

    /**
     * SnapshotStateKt.collectAsState(flow, initial, context) in compiled form: the flow's latest value as a
     * State (the code keeps it as a MutableState); dflt is the real $default mask (bit 1: context).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Object context,
            Composer composer, int changed, int dflt) {
        return (T) androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial,
                (kotlin.coroutines.CoroutineContext) context, (androidx.compose.runtime.Composer) (Object) composer,
                changed, dflt);
    }

    /** SnapshotStateKt.mutableStateOf(value, policy) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState mutableStateOf(Object value, ComposerKey policy) {
        return (MutableState) (Object) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                (androidx.compose.runtime.SnapshotMutationPolicy) (Object) policy);
    }

    /** EffectsKt.LaunchedEffect(key, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Composer composer, Object block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
