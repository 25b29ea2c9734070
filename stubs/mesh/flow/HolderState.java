// Compile-time name for androidx.compose.material3.internal.AnchoredDragScope (build/aliases/flows.txt).
package mesh.flow;

/** The scope an anchored drag moves the offset in. */
public interface HolderState {
    void dragTo(float newOffset, float lastKnownVelocity);
}
