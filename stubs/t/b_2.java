// Compile-time name for androidx.compose.foundation.lazy.LazyItemScopeImpl (build/aliases/compose-tail.txt).
package t;

public class b_2 {
    /** maxWidthState (private; written through t.ItemScopes) */
    public L.g0_2 a;
    /** maxHeightState (private; written through t.ItemScopes) */
    public L.g0_2 b;
}
