// Compile-time name for androidx.compose.material3.internal.AnchoredDraggableState (build/aliases/flows.txt).
package mesh.flow;

import androidx.compose.animation.core.AnimationSpec;

/** An anchored draggable's state as the app's copies of its drag lambdas read it. */
public final class TaggedHolder {
    private TaggedHolder() {
    }

    /** The anchors (getAnchors). */
    public PositionMap getAnchors() {
        throw new AssertionError();
    }

    /** The target value (getTargetValue). */
    public Object getTargetValue() {
        throw new AssertionError();
    }

    /** The animation spec (getAnimationSpec). */
    public AnimationSpec getCount() {
        throw new AssertionError();
    }

    /** The offset, read as height.value() (AnchoredDragCalls.height). */
    public OffsetReader getHeight() {
        throw new AssertionError();
    }

    /** The drag scope, private in the library (AnchoredDragCalls.state). */
    public HolderState getState() {
        throw new AssertionError();
    }

    /** Sets the drag target, private in the library (AnchoredDragCalls.updateTarget). */
    public void updateTarget(Object target) {
        throw new AssertionError();
    }
}
