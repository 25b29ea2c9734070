// Hands on to androidx.compose.ui.graphics.vector.PathBuilder through app.graphics.PathBuilder.
package app.path;

public final class VectorPathBuilder extends app.graphics.PathBuilder {
    public VectorPathBuilder(int mask) {
        super(mask);
    }
}
