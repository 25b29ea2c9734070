package app.orbit;

/**
 * Phases of a satellite pass.
 */
public enum PassPhase {
    /**
     * Declaration order fixes ordinal() and compareTo(), so reordering changes both.
     */
    Idle,
    PreWake,
    Active,
    PostPass
}
