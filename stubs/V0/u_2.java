// Compile-time name for androidx.compose.ui.window.PopupLayout (build/aliases/listlambda.txt).
package V0;

public class u_2 {
    public native void setPositionProvider(x_2 provider);

    /** updatePosition */
    public native void n();
}
