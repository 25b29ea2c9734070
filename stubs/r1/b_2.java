// Hands on to androidx.navigation.NavGraph: the step of NavGraph.findStartDestination (a graph's start node).
package r1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    private b_2() {
    }

    /** The start destination of a graph, null for a destination that is not a graph. */
    public static final Function1<Object, Object> y = node -> node instanceof NavGraph graph
            ? graph.findNode(graph.getStartDestinationId()) : null;
}
