// Hands on to ScrollKt through b4.f_2: the scroll state and the vertical scroll of a column
// (ContactPickerContent's list of contacts).
package support;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    /** rememberScrollState() (initial 0). */
    public static androidx.compose.foundation.ScrollState rememberState(Object composer) {
        return b4.f_2.I((L.p_2) composer);
    }

    /** modifier.verticalScroll(state) */
    public static X.p_2 applyState(Object modifier, androidx.compose.foundation.ScrollState state) {
        return b4.f_2.O((X.p_2) modifier, state);
    }
}
