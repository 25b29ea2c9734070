// Hands on to kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher (Dispatchers.Main).
package c3;

public final class m_2 {
    /** Dispatchers.Main; on Android a kotlinx.coroutines.android.HandlerDispatcher. */
    public static final Y2.d_2 a = (Y2.d_2) (Object) kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;

    private m_2() {
    }
}
