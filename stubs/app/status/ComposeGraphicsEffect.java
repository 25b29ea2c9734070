// Hands on to androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt.ContextMenuPopup.
package app.status;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import app.compose.function.Thunk;
import java.lang.reflect.Constructor;
import kotlin.Unit;

public final class ComposeGraphicsEffect {
    private static final Constructor<?> POSITION_PROVIDER;

    static {
        try {
            POSITION_PROVIDER = Class.forName("androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider")
                    .getConstructor(long.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ComposeGraphicsEffect() {
    }

    /**
     * The context menu popup at the holder's position (ContextMenuPopup(positionProvider, onDismiss,
     * Modifier, builder)); changed carries the flags of onDismiss, modifier and builder.
     */
    @SuppressWarnings("unchecked")
    public static void render(StateHolder holder, Thunk onDismiss, app.compose.function.Function1 builder, app.runtime.Composer composer,
            int changed) {
        PopupPositionProvider provider;
        try {
            provider = (PopupPositionProvider) POSITION_PROVIDER.newInstance(holder.position, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        kotlin.jvm.functions.Function0<Unit> dismiss = () -> {
            onDismiss.invoke();
            return Unit.INSTANCE;
        };
        ContextMenuUi_androidKt.ContextMenuPopup(provider, dismiss, androidx.compose.ui.Modifier.Companion,
                (kotlin.jvm.functions.Function1) (Object) builder, (androidx.compose.runtime.Composer) (Object) composer, changed, 0);
    }
}
