package layout;

/** Hands on to SpacerKt.Spacer. */
public final class Spacer {
    private Spacer() {
    }

    public static void place(Object composer, Object modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer((androidx.compose.ui.Modifier) modifier, (androidx.compose.runtime.Composer) composer, 0);
    }
}
