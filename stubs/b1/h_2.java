// Hands on to androidx.navigation.compose.NavGraphBuilderKt.composable (navigation-compose 2.7.7).
package b1;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import kotlin.jvm.functions.Function4;

public final class h_2 {
    private h_2() {
    }

    /** composable(route) { content } with no arguments, deep links or transitions (their defaults). */
    @SuppressWarnings("unchecked")
    public static void k(Object builder, String route, Object content) {
        NavGraphBuilderKt.composable((NavGraphBuilder) builder, route, Collections.emptyList(),
                Collections.emptyList(), null, null, null, null, (Function4) content);
    }

    /** androidx.core.util.Preconditions.checkNotNull(value, message) (added for app/support/StatusUtils.kt) */
    public static Object f(Object value, Object message) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }

    /** LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy) (added for app/support/StatusUtils.kt) */
    @SuppressWarnings("unchecked")
    public static void a(Object itemProvider, Object modifier, Object prefetchState, Object measurePolicy, Object composer,
            int changed) {
        androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout((kotlin.jvm.functions.Function0) itemProvider,
                (androidx.compose.ui.Modifier) modifier,
                (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState) prefetchState,
                (kotlin.jvm.functions.Function2) measurePolicy, (androidx.compose.runtime.Composer) composer, changed, 0);
    }

    /** InlineClassHelper.throwIllegalStateException(message): always throws. */
    public static void P(String message) {
        throw new IllegalStateException(message);
    }

    /** InlineClassHelperKt.throwIllegalStateException(message) (ui 1.7.0; added for app/ui2/ListLambda.java) */
    public static void O(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }
}
