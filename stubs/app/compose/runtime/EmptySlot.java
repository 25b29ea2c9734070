// Compile-time name for java.lang.Object (build/aliases/compose-runtime.txt).
package app.compose.runtime;

public class EmptySlot extends EmptyMarker {
}
