package app.ui2;

import androidx.compose.runtime.MutableState;

/**
 * A switch's change handler: the new checked value goes into the state (kinds 5 and 6,
 * ComposeToggleContent's "GPS on" and "Fixed position"; each does the same).
 */
public final class ToggleSetter implements L2.c_2 {
    public final int kind;
    public final MutableState state;

    public ToggleSetter(int kind, Object state) {
        this.kind = kind;
        this.state = (MutableState) state;
    }

    @Override
    public Object invoke(Object checked) {
        this.state.setValue((Boolean) checked);
        return kotlin.Unit.INSTANCE;
    }
}
