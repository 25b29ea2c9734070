package session;

/**
 * A session a DataHolder session listener reports.
 */
public class SessionInfo {
}
