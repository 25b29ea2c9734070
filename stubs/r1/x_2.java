// Compile-time name for androidx.navigation.NavGraphBuilder (build/aliases/apputils.txt).
package r1;

import java.util.List;

/** Builds a navigation graph; provider and destinations are handed on by r1.NavCalls. */
public class x_2 {
    /** provider */
    public NavProvider f;
    /** The destinations added so far (adding one calls addDestination). */
    public List<Object> h;
}
