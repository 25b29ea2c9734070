package app.icons;

/** Hands on to the material icons (androidx.compose.material.icons). */
public final class Icons {
    private Icons() {
    }

    /** Icons.Filled.Add */
    public static app.vector.ImageVector add() {
        return (app.vector.ImageVector) (Object) androidx.compose.material.icons.filled.AddKt.getAdd(
                androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
