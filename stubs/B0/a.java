// Compile-time name for androidx.compose.ui.res.ImageVectorCache$ImageVectorEntry (build/aliases/coreutils.txt).
package B0;

public final class a {
    private a() {
    }

    /** getImageVector(), read as the property a */
    public native k0.e_2 getA();
}
