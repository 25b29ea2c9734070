// Compile-time name for androidx.navigation.NavBackStackEntry (build/aliases/compose-tail.txt).
package r1;

public final class h_2 {
}
