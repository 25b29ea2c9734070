// Hands on to androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer().
package app.measure;

import app.runtime.ProvidableLocal;

public final class ComposeLocalProvider {
    /** LocalPinnableContainer. */
    public static final ProvidableLocal LOCAL = (ProvidableLocal) (Object) androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer();

    private ComposeLocalProvider() {
    }
}
