// Compile-time name for kotlinx.coroutines.Job (build/aliases/libtail.txt).
package coroutines;

/** A cancellable background job. */
public interface JobHandle {
}
