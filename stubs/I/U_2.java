// Compile-time name for androidx.compose.material3.ColorScheme (build/aliases/compose-tail.txt).
package I;

public final class U_2 {
    /** error, as a packed colour (REDIRECT to I.M3Tail.error). */
    public long w;
}
