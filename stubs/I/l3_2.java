// The drag scopes of material3's draggable states (merged): kind 0 moves a SliderState (b), any other
// kind an AnchoredDraggableState (b), as SliderState.dragScope and AnchoredDraggableState's
// draggableState.dragScope do.
package I;

import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.internal.AnchoredDraggableState;

public final class l3_2 implements DragScope {
    public final int a;
    public final Object b;

    public l3_2(int kind, Object state) {
        this.a = kind;
        this.b = state;
    }

    @Override
    public void dragBy(float pixels) {
        switch (a) {
            case 0:
                ((SliderState) b).dispatchRawDelta(pixels);
                break;
            default: {
                AnchoredDraggableState<?> state = (AnchoredDraggableState<?>) b;
                J.AnchoredCalls.dragScope(state).dragTo(state.newOffsetForDelta$material3_release(pixels), 0.0F);
                break;
            }
        }
    }
}
