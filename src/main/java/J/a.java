package J;

import androidx.lifecycle.LifecycleEventObserver;

/**
 * A lifecycle observer a composable adds while it is shown and removes on dispose (CleanupRunnable
 * kind 0 removes it under this name); app.map.MapLifecycleObserver is the one written.
 */
public abstract class a implements LifecycleEventObserver {
}
