package talrofen.hub;

/**
 * Where BirthStampClock keeps the last birth stamp across restarts (the app's DataHolder over the
 * settings store: parseInstant reads it, SaveTimestampSuspend writes it).
 */
public interface BirthStampStore {
}
