// Compile-time name for androidx.lifecycle.Lifecycle (build/aliases/lxmrouter.txt).
package androidx.lifecycle;

/** A lifecycle the code observes: a adds an observer, f removes it. */
public abstract class v_2 {
    public abstract void a(LifecycleObserver observer);

    public abstract void f(LifecycleObserver observer);
}
