// Hands on to the material-icons-core vectors the code names under keyevent.AppIcons.
package keyevent;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

public final class AppIcons {
    private AppIcons() {
    }

    /** Icons.Filled.Add */
    public static k0.e_2 plus() {
        return (k0.e_2) (Object) AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
