package app.warnings;

/**
 * What handling a warning push produced: an {@link Alarm} for a new or updated warning, or
 * {@link Cleared} for a cancel with the warnings it cleared.
 */
public abstract class WarningEvent {
}
