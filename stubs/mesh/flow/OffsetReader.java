// Hands on to AnchoredDraggableState.getOffset (TaggedHolder's height.value()).
package mesh.flow;

/** Reads the state's current offset. */
public final class OffsetReader {
    private final androidx.compose.material3.internal.AnchoredDraggableState<?> state;

    OffsetReader(androidx.compose.material3.internal.AnchoredDraggableState<?> state) {
        this.state = state;
    }

    public float value() {
        return state.getOffset();
    }
}
