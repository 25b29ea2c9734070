// Compile-time name for androidx.compose.ui.graphics.drawscope.DrawScope (build/aliases/left-out-names.txt);
// drawRect is the compiled drawRect$default, done by DrawingScopeCalls.drawRect.
package drawing;

public interface DrawingScope {
    /** getSize-NH-jbRc(): the packed size. */
    long getSize();

    /** drawRect(color, topLeft, size, alpha) with the $default mask (bit 1 topLeft, bit 3 alpha). */
    static void drawRect(DrawingScope scope, long color, long topLeft, long size, float alpha, int mask) {
        throw new AbstractMethodError();
    }
}
