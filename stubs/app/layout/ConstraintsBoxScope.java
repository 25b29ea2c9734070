package app.layout;

// Compile-time name for androidx.compose.foundation.layout.BoxWithConstraintsScope (build/aliases/compose-ui.txt);
// its fields come from BoxConstraintsScope (redirected to app.layout.BoxScopeCalls).
public abstract class ConstraintsBoxScope extends BoxConstraintsScope {
}
