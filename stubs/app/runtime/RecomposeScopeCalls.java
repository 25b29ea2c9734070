// Hands on RecomposeScopeImpl fields that the library keeps private to its public API
// (see app.runtime.RecomposeScope in build/aliases/compose-runtime.txt).
package app.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.InvalidationResult;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecomposeScopeCalls {
    private RecomposeScopeCalls() {
    }

    private static RecomposeScopeImpl real(RecomposeScope scope) {
        return (RecomposeScopeImpl) (Object) scope;
    }

    /**
     * Read of scope.owner (private). The code only calls owner.invalidate(scope, value), which
     * RecomposeScopeImpl.invalidateForResult(value) does on the real owner (IGNORED without one),
     * so this view hands that call on.
     */
    public static ChatRouteContent owner(RecomposeScope scope) {
        return (ChatRouteContent) (Object) new OwnerView();
    }

    /** Read of scope.anchor: getAnchor(). */
    public static Object anchor(RecomposeScope scope) {
        return real(scope).getAnchor();
    }

    /** Write of scope.updateScope = block: updateScope(block). */
    public static void updateScope(RecomposeScope scope, Object block) {
        real(scope).updateScope((Function2<? super Composer, ? super Integer, Unit>) block);
    }

    /** scope.updateScope(block) called as a method: the same field key catches it, so it lands here. */
    public static void updateScope(RecomposeScope scope, Function2 block) {
        real(scope).updateScope(block);
    }

    /** The owner as the code uses it: invalidate(scope, value) goes to the scope's real owner. */
    static final class OwnerView implements RecomposeScopeOwner {
        @Override
        public InvalidationResult invalidate(RecomposeScopeImpl scope, Object value) {
            return scope.invalidateForResult(value);
        }

        @Override
        public void recomposeScopeReleased(RecomposeScopeImpl scope) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void recordReadOf(Object value) {
            throw new UnsupportedOperationException();
        }
    }
}
