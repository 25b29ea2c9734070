// Compile-time name for androidx.compose.foundation.layout.PaddingValues (build/aliases/left-out-names.txt):
// ButtonStyles.contentPadding under this type passes where the screens keep it under any of the
// other names of PaddingValues.
package app.ui;

public interface ButtonPadding extends androidx.compose.foundation.layout.PaddingValues, layout.Padding,
        layout.PaddingValues, app.layout.PaddingValues, app.layout.ContentPadding {
}
