// Compile-time name for androidx.compose.ui.graphics.drawscope.ContentDrawScope (build/aliases/listlambda.txt).
package w0;

public interface F extends g0.d_2 {
    /** drawContent */
    void a();
}
