// Compile-time name for androidx.compose.animation.core.Transition$Segment (build/aliases/listlambda.txt).
package n;

public interface q0_2 {
    /** getInitialState */
    Object a();

    /** getTargetState */
    Object c();
}
