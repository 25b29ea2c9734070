// Compile-time name for kotlin.jvm.functions.Function3 (build/aliases/listlambda.txt): the type of
// DraggableKt.NoOpOnDragStarted.
package q;

public interface O_2 {
}
