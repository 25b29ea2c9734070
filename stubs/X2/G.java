// Hands on to kotlinx.coroutines.Dispatchers.
package X2;

public final class G {
    /** Dispatchers.Default */
    public static final e3.e_2 a = (e3.e_2) (Object) kotlinx.coroutines.Dispatchers.getDefault();

    private G() {
    }
}
