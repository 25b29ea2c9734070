// Compile-time name for kotlinx.coroutines.android.HandlerContext (build/aliases/kotlin-core.txt).
package Y2;

/** The coroutine dispatcher that runs on an Android Handler (Dispatchers.Main). */
public final class d_2 {
    /** Its private handler; reads go to HandlerContextFields.handler. */
    public final android.os.Handler j;

    private d_2() {
        j = null;
    }
}
