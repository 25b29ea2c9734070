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

    /** Updater.set(value, block) (inline in the library): the same steps. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Object block, Object value) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) (Object) composer;
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (kotlin.jvm.functions.Function2) block);
        }
    }
}
