// Compile-time name for androidx.navigation.NavDestination (build/aliases/support.txt).
package r1;

public class w_2 {
}
