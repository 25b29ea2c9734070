// Compile-time name for androidx.navigation.NavigatorProvider (build/aliases/apputils.txt).
package r1;

import kotlin.reflect.KClass;

/** The navigators of a controller, by class. */
public class NavProvider {
    /** provider[type] (NavigatorProviderKt.get), handed on by r1.NavCalls. */
    public Object b(KClass<?> type) {
        throw new UnsupportedOperationException("compile-time name only");
    }
}
