package app.deflate;

/**
 * A WebSocket the relay can close.
 */
public interface WebSocketLink {
    /** Starts a close handshake with code and reason; false if the socket was already closing. */
    boolean close(int code, String reason);
}
