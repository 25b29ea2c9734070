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
}
