package gate;

/** Progress through a two-check gate: which checks passed, and whether a failed check blocked it. */
public final class GateProgress implements GateState {
    public boolean blocked;
    public boolean firstPassed;
    public boolean secondPassed;
}
