// Hands on runtime members that R8 inlined or merged (see build/aliases/compose-runtime.txt):
// ScopeUpdateScope.updateScope and SnapshotStateKt's equality policies.
package L;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RuntimeInternals {
    private RuntimeInternals() {
    }

    /** Write of field s0_2.d (RecomposeScopeImpl.block): ScopeUpdateScope.updateScope(block). */
    public static void updateScope(s0_2 scope, Object block) {
        ((ScopeUpdateScope) (Object) scope).updateScope((Function2) block);
    }

    /** V_2.t: SnapshotStateKt.structuralEqualityPolicy(). */
    public static V_2 structuralEqualityPolicy() {
        return (V_2) (Object) SnapshotStateKt.structuralEqualityPolicy();
    }

    /** V_2.m: SnapshotStateKt.referentialEqualityPolicy(). */
    public static V_2 referentialEqualityPolicy() {
        return (V_2) (Object) SnapshotStateKt.referentialEqualityPolicy();
    }

    /** runtime.ComposerKey.structural: SnapshotStateKt.structuralEqualityPolicy(). */
    public static runtime.ComposerKey structuralEqualityPolicyObject() {
        return (runtime.ComposerKey) (Object) SnapshotStateKt.structuralEqualityPolicy();
    }
}
