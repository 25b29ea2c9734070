package s;

// Compile-time name for androidx.compose.foundation.layout.FlowRowScope (build/aliases/compose-ui.txt).
public interface M_2 extends e0_2 {
}
