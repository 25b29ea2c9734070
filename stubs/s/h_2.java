// Compile-time name for androidx.compose.foundation.layout.Arrangement$Vertical (build/aliases/support.txt).
package s;

public interface h_2 {
}
