package gate;

/** The state a chain of gate steps hands from one step to the next. */
public interface GateState {
}
