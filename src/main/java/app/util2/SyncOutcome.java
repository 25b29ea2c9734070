package app.util2;

/**
 * Result of one directory sync: Idle, Applied (with the ApplyResult), Refused or Failed (the
 * subclasses in app.directory2).
 */
public abstract class SyncOutcome {
    protected SyncOutcome() {
    }
}
