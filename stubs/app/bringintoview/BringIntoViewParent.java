// Compile-time name for androidx.compose.foundation.relocation.BringIntoViewParent (build/aliases/talrofenutils.txt).
package app.bringintoview;

import app.node.ComposeNodeLayout;
import kotlin.jvm.functions.Function0;

public interface BringIntoViewParent {
    /** Scrolls so that the rectangle boundsProvider gives (in childCoordinates) comes into view. */
    Object bringChildIntoView(ComposeNodeLayout childCoordinates, Function0 boundsProvider, app.continuation.Continuation continuation);
}
