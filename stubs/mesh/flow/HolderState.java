// Compile-time name for androidx.compose.material3.internal.AnchoredDragScope (build/aliases/w5-flows.txt).
package mesh.flow;

/** The scope an anchored drag moves the offset in. */
public interface HolderState {
    void dragTo(float newOffset, float lastKnownVelocity);
}
