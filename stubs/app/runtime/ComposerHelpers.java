// Hands on Updater.set and RecomposeScopeImplKt.updateChangedFlags (Compose runtime).
package app.runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** Updater.set(value, block) (set-impl, inline in the library): the same steps. */
    public static void set(GroupComposer composer, Object block, Object value) {
        Effects.update((Composer) (Object) composer, block, value);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
