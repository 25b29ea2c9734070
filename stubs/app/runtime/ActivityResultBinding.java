// Does what androidx.compose.runtime.DisposableEffectImpl does (package-private in the library, so it
// cannot be named): a remembered RememberObserver that runs the effect and disposes its result.
package app.runtime;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ActivityResultBinding implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult onDispose;

    /** effect: DisposableEffectScope -> DisposableEffectResult */
    public ActivityResultBinding(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.dispose();
        }
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
