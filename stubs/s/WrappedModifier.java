// Hands on to a real Modifier chain: the code builds some modifiers with `new` under names of
// classes that R8 merged into the app (C.t0, s.J_2); these wrap the library modifier they stand for.
package s;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A Modifier (X.p_2) whose elements are those of the library modifier it wraps. */
public abstract class WrappedModifier implements X.p_2 {
    private final Modifier inner;

    protected WrappedModifier(Modifier inner) {
        this.inner = inner;
    }

    /** then (renamed by build/aliases/compose-ui.txt), as Modifier.then's default does. */
    @Override
    public X.p_2 i(X.p_2 other) {
        Object o = other;
        return o == Modifier.Companion ? this : (X.p_2) (Object) new CombinedModifier((Modifier) (Object) this, (Modifier) o);
    }

    public Object foldIn(Object initial, Function2 operation) {
        return inner.foldIn(initial, operation);
    }

    public Object foldOut(Object initial, Function2 operation) {
        return inner.foldOut(initial, operation);
    }

    public boolean any(Function1 predicate) {
        return inner.any(predicate);
    }

    public boolean all(Function1 predicate) {
        return inner.all(predicate);
    }
}
