// Compile-time name for androidx.compose.material3.internal.DraggableAnchors (build/aliases/flows.txt).
package mesh.flow;

/** The anchors of an anchored draggable: the offset of each value. */
public interface PositionMap {
    float positionOf(Object value);
}
