// Compose runtime helpers merged by R8: hands on to ComposablesKt, SnapshotStateKt, EffectsKt...
package L;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {
    }

    private static Composer real(p_2 composer) {
        return (Composer) (Object) composer;
    }

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int c0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** ComposablesKt.getCurrentCompositeKeyHash */
    public static int H(p_2 composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(real(composer), 0);
    }

    /**
     * Updater.set(value, block) (set-impl, not callable from Java): the same steps as the library's
     * inline body.
     */
    public static void Y(p_2 composer, Object block, Object value) {
        Composer c = real(composer);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (Function2) block);
        }
    }

    /** SnapshotStateKt.mutableStateOf(value, policy) */
    public static b0_2 O(Object value, V_2 policy) {
        return (b0_2) (Object) SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) (Object) policy);
    }

    /** SnapshotStateKt.mutableStateOf(value) with the structural equality policy */
    public static b0_2 P(Object value) {
        return (b0_2) (Object) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** SnapshotStateKt.derivedStateOf(calculation) */
    public static E F(Object calculation) {
        return new E(calculation, null);
    }

    /** SnapshotIntStateKt.mutableIntStateOf */
    public static g0_2 M(int value) {
        return (g0_2) (Object) SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** SnapshotStateKt.rememberUpdatedState */
    public static Y0_2 U(Object value, p_2 composer) {
        return (Y0_2) (Object) SnapshotStateKt.rememberUpdatedState(value, real(composer), 0);
    }

    /** CompositionLocalKt.CompositionLocalProvider(values, content) */
    public static void b(q0_2[] values, Object content, p_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) (Object) values, (Function2) content,
                real(composer), changed);
    }

    /** EffectsKt.LaunchedEffect(key, block) */
    public static void f(p_2 composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, real(composer), 0);
    }

    /** SnapshotStateKt.collectAsState(flow, initial, context); the state is a MutableState. */
    public static b0_2 x(Object flow, Object initial, Object context, p_2 composer, int changed, int defaults) {
        return (b0_2) (Object) SnapshotStateKt.collectAsState((Flow) flow, initial, (CoroutineContext) context,
                real(composer), changed, defaults);
    }

    /** SnapshotStateKt.collectAsState(stateFlow); the state is a MutableState. */
    public static b0_2 y(Object stateFlow, p_2 composer) {
        return (b0_2) (Object) SnapshotStateKt.collectAsState((StateFlow) stateFlow, EmptyCoroutineContext.INSTANCE,
                real(composer), 0, 0);
    }

    /** EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer) */
    public static c3.c_2 B(p_2 composer) {
        return (c3.c_2) (Object) EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, real(composer));
    }
}
