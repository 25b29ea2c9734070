package app.mesh;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import app.node.ComposeNodeLayout;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * The bounds to bring into view (kind 12): the given rectangle, or when there is none the whole
 * node (its size from the origin of its coordinates).
 */
public final class ScopedCallback implements Function0<Rect> {
    private static final Method SIZE;

    static {
        try {
            SIZE = LayoutCoordinates.class.getMethod("getSize-YbymL2g");
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final Rect rect;
    private final LayoutCoordinates coordinates;

    public ScopedCallback(int kind, app.geometry.Rect rect, ComposeNodeLayout coordinates) {
        if (kind != 12) {
            throw new IllegalArgumentException("unknown callback kind " + kind);
        }
        this.rect = (Rect) (Object) rect;
        this.coordinates = (LayoutCoordinates) (Object) coordinates;
    }

    @Override
    public Rect invoke() {
        if (rect != null) {
            return rect;
        }
        long size;
        try {
            size = (Long) SIZE.invoke(coordinates);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // IntSize: width in the high 32 bits, height in the low 32.
        return new Rect(0f, 0f, (float) (int) (size >> 32), (float) (int) size);
    }
}
