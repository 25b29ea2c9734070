package app.listener;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import app.overlay.ComposeStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Effect of a pinnable item (kind 8): when it leaves the composition, every pin it still holds is released. */
public final class SnapshotListener implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final ComposeStateHolder item;

    public SnapshotListener(ComposeStateHolder item, int kind) {
        if (kind != 8) {
            throw new IllegalArgumentException("unknown effect kind " + kind);
        }
        this.item = item;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        return scope.onDispose(() -> {
            item.onDisposed();
            return Unit.INSTANCE;
        });
    }
}
