// Compile-time name for androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState (build/aliases/apputils.txt).
package u;

/** Schedules the prefetch of lazy layout items; no member is called. */
public class D {
}
