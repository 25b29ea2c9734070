// Compile-time name for androidx.lifecycle.LifecycleEventObserver (build/aliases/chatui.txt): the
// observer navigation-compose adds to each back stack entry's lifecycle.
package s1;

public interface m_2 extends androidx.lifecycle.LifecycleEventObserver {
}
