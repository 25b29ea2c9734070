// A derived State: hands on to SnapshotStateKt.derivedStateOf (DerivedSnapshotState is not public).
package L;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** Reads go to the real derived state, so snapshot reads are recorded as usual. */
public final class E implements Y0_2 {
    private final State<Object> state;

    /** calculation is a Function0; policy a SnapshotMutationPolicy or null. */
    @SuppressWarnings("unchecked")
    public E(Object calculation, Object policy) {
        kotlin.jvm.functions.Function0<Object> f = (kotlin.jvm.functions.Function0<Object>) calculation;
        this.state = policy == null ? SnapshotStateKt.derivedStateOf(f)
                : SnapshotStateKt.derivedStateOf((SnapshotMutationPolicy<Object>) policy, f);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
