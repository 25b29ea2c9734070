// Compile-time name for androidx.compose.foundation.contextmenu.ContextMenuState$Status$Closed (build/aliases/statusutils.txt).
package p;

public final class j_2 {
    /** INSTANCE */
    public static j_2 a;
}
