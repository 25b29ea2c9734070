package app.layout;

// Compile-time name for androidx.compose.foundation.layout.BoxWithConstraintsScope (build/aliases/compose-ui.txt).
public interface BoxConstraintsScope {
}
