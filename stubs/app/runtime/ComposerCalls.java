// Hands on the one Composer member whose app.runtime name returns another type than
// runtime.Composer's (endRestartGroup, RecomposeScopeImpl here); the other members of
// app.runtime.Composer are redirected to runtime.ComposerCalls (build/aliases/compose-runtime.txt).
package app.runtime;

import androidx.compose.runtime.Composer;

public final class ComposerCalls {
    private ComposerCalls() {
    }

    /** endRestartGroup */
    public static app.runtime.RecomposeScope endRestartGroup(app.runtime.Composer c) {
        Composer r = (Composer) (Object) c;
        return (app.runtime.RecomposeScope) (Object) r.endRestartGroup();
    }
}
