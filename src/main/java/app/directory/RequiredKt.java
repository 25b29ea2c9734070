package app.directory;

/** Composable rows of the sky screen (merged facade); the bodies are in app.chat.ui.ChatPanelsKt. */
public final class RequiredKt {
    private RequiredKt() {
    }

    /** A switch (checked) with the row tap and a close button (SkyCallbackLambda 1). */
    public static void ToggleActions(kotlin.jvm.functions.Function0 onClick, boolean checked, kotlin.jvm.functions.Function0 onToggle,
            kotlin.jvm.functions.Function0 onClose, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.ToggleActionsPanel(onClick, checked, onToggle, onClose, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** Two times, each with its action (SkySendLambda). */
    public static void TimestampActions(long first, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond,
            X.m_2 modifier, long second, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.TimestampActionsPanel(first, onFirst, onSecond, (androidx.compose.ui.Modifier) (Object) modifier, second,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
