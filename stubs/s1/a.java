// Compile-time name for androidx.navigation.compose.BackStackEntryIdViewModel (build/aliases/statusutils.txt).
package s1;

import java.lang.ref.WeakReference;

public final class a extends androidx.lifecycle.ViewModel {
    /** saveableStateHolderRef */
    public WeakReference<U.g_2> d;

    /** getId (read as property c) */
    public final java.util.UUID getC() {
        return null;
    }
}
