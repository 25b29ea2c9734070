package app.screens;

import androidx.compose.runtime.MutableState;

/**
 * A text field's change handler: the new text goes into the state (kind 29, ComposeToggleContent's
 * restart delay field).
 */
public final class ValueSetter implements L2.c_2 {
    public final int kind;
    public final MutableState state;

    public ValueSetter(int kind, Object state) {
        this.kind = kind;
        this.state = (MutableState) state;
    }

    @Override
    public Object invoke(Object text) {
        this.state.setValue((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
