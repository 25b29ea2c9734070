// Hands on to LocalSavedStateRegistryOwner (AndroidCompositionLocals_androidKt).
package n1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.savedstate.SavedStateRegistryOwner;

public final class b_2 {
    /** LocalSavedStateRegistryOwner (the local itself) */
    public static final b_2 a_2 = new b_2();

    private b_2() {
    }

    /** LocalSavedStateRegistryOwner provides owner */
    public L.q0_2 a(Object owner) {
        return (L.q0_2) (Object) AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner()
                .provides((SavedStateRegistryOwner) owner);
    }
}
