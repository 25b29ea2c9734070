package app.util4;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Comparisons (kotlin.comparisons) and a named background thread. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompareUtils {
    private CompareUtils() {
    }

    /** Integer.compare(a, b). */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Long.compare(a, b). */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** compareValues(a, b): null orders first. */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** compareBy(selectors): orders by the first selector, ties by the next. */
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /** Runs the task on a new thread with the given name (kotlin.concurrent.thread(name = ...)). */
    public static Thread runAsync(String name, Runnable task) {
        Thread thread = new Thread(task, name);
        thread.start();
        return thread;
    }

    /** The back arrow of the top bars (material Icons.AutoMirrored.Filled.ArrowBack). */
    public static app.vector.VectorIcon createBackIcon() {
        return (app.vector.VectorIcon) (Object) androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The map's zoom out (its path data is not in the code: a placeholder shape, app.icons.ControlIcons). */
    public static app.vector.VectorImage zoomOutIcon() {
        return (app.vector.VectorImage) (Object) app.icons.ControlIcons.zoomOut;
    }
}
