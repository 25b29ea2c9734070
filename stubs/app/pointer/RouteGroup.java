// Compile-time name for androidx.compose.ui.input.pointer.PointerEvent (build/aliases/talrofenutils.txt).
package app.pointer;

public final class RouteGroup {
    /** changes (a List of PointerInputChange). */
    public Object packets;

    private RouteGroup() {
    }
}
