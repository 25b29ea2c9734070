// Compile-time name for androidx.activity.result.ActivityResultLauncher (build/aliases/material3-nav.txt).
package d;

public abstract class h_2<I> {
    /** launch(input) */
    public abstract void I(Object input);
}
