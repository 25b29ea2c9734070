// Hands on Compose runtime functions: SnapshotStateKt.rememberUpdatedState, EffectsKt.DisposableEffect,
// CompositionLocalKt.CompositionLocalProvider and Updater.set.
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Effects {
    private Effects() {
    }

    private static Composer real(app.runtime.Composer composer) {
        return (Composer) (Object) composer;
    }

    /** SnapshotStateKt.rememberUpdatedState(value) */
    public static UpdatedState rememberUpdatedState(Object value, app.runtime.Composer composer) {
        return (UpdatedState) (Object) SnapshotStateKt.rememberUpdatedState(value, real(composer), 0);
    }

    /** Updater.set(value, block): the node property is set when inserting or when value changed. */
    public static void setNodeProperty(app.runtime.Composer composer, Object block, Object value) {
        update(real(composer), block, value);
    }

    /** EffectsKt.DisposableEffect(key, effect) */
    public static void disposableEffect(Object key, Function1 effect, app.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, real(composer), 0);
    }

    /** CompositionLocalKt.CompositionLocalProvider(value, content) */
    public static void provideLocals(ProvidedValue value, Object content, app.runtime.Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, real(composer), changed);
    }

    static void update(Composer c, Object block, Object value) {
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (Function2) block);
        }
    }
}
