// Hands on to androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (current owner, provides).
package p1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    /** LocalViewModelStoreOwner (the object itself) */
    public static final b_2 a_2 = new b_2();

    private b_2() {
    }

    /** LocalViewModelStoreOwner.getCurrent(composer, 6): the owner of the composition, or null. */
    public static StoreOwner a(L.p_2 composer) {
        return (StoreOwner) (Object) LocalViewModelStoreOwner.INSTANCE.getCurrent((Composer) (Object) composer, 6);
    }

    /** LocalViewModelStoreOwner provides owner */
    public L.q0_2 a(Object owner) {
        return (L.q0_2) (Object) LocalViewModelStoreOwner.INSTANCE.provides((ViewModelStoreOwner) owner);
    }
}
