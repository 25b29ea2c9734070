// Compile-time name for kotlinx.coroutines.Job (build/aliases/kotlinx.txt).
package app.coroutines.job;

public interface CoroutineJob extends app.coroutines.ContextElement {
}
