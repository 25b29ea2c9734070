// Hands on to ContextMenuState.getStatus/setStatus: the state's private status$delegate read as field a.
package p;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ContextMenuStates {
    private ContextMenuStates() {
    }

    /** The status of the menu as a MutableState (reads and writes go to the state's own property). */
    public static L.b0_2 status(m_2 state) {
        ContextMenuState s = (ContextMenuState) (Object) state;
        return (L.b0_2) (Object) new MutableState<ContextMenuState.Status>() {
            @Override
            public ContextMenuState.Status getValue() {
                return s.getStatus();
            }

            @Override
            public void setValue(ContextMenuState.Status value) {
                s.setStatus(value);
            }

            @Override
            public ContextMenuState.Status component1() {
                return s.getStatus();
            }

            @Override
            public Function1<ContextMenuState.Status, kotlin.Unit> component2() {
                return v -> {
                    s.setStatus(v);
                    return kotlin.Unit.INSTANCE;
                };
            }
        };
    }
}
