package app.ble;

/** The companion of {@link EraseState} (its static side, as {@code EraseState.companion}). */
public final class EraseStateCompanion {
}
