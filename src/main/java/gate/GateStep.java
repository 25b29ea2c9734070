package gate;

/** One step of a gate chain: takes the state so far (null at the start) and returns the next. */
public interface GateStep {
    GateState advance(GateState state);
}
