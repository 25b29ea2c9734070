// Compile-time name for kotlinx.coroutines.scheduling.DefaultIoScheduler (build/aliases/kotlinx.txt).
package e3;

public class d_2 {
    /** INSTANCE, Dispatchers.IO */
    public static final d_2 j = null;
}
