// Compile-time name for kotlinx.coroutines.ChildHandle (build/aliases/kotlinx.txt).
package app.coroutines.job;

public interface ParentLink {
    CoroutineJob getParent();
}
