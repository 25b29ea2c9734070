// Hands on to androidx.lifecycle.viewmodel.CreationExtras.Empty.
package o1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a {
    /** CreationExtras.Empty */
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a() {
    }
}
