// Reaches SizeTransformImpl (package-private in animation 1.7.0) for app.transport.P_2's field a.
package androidx.compose.animation;

public final class SizeTransformAccess {
    private SizeTransformAccess() {
    }

    /** Read of field a (sizeAnimationSpec): (initial size, target size) -> FiniteAnimationSpec. */
    public static L2.e_2 spec(app.transport.P_2 transform) {
        return (L2.e_2) (Object) ((SizeTransformImpl) (Object) transform).getSizeAnimationSpec();
    }
}
