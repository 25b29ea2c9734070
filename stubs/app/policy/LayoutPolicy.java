// Compile-time name for androidx.compose.ui.layout.MeasurePolicy (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package app.policy;

public interface LayoutPolicy {
}
