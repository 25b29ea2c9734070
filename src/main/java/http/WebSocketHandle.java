package http;

/**
 * An open WebSocket, as the relay's open callback receives it.
 */
public interface WebSocketHandle {
}
