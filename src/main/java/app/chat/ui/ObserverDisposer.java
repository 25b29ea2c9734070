package app.chat.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * What a DisposableEffect that observes a lifecycle returns (HubSetupAction kind 0, kind 1 here):
 * when the effect leaves the composition, the observer is removed from the lifecycle.
 */
public final class ObserverDisposer implements DisposableEffectResult {
    public final int kind;
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;

    public ObserverDisposer(int kind, Lifecycle lifecycle, LifecycleObserver observer) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        lifecycle.removeObserver(observer);
    }
}
