package http;

/**
 * The HTTP answer a relay WebSocket got before (or instead of) the upgrade.
 */
public class HttpResponse {
    /** Status code; 101 means the connection was upgraded. */
    public final int httpCode;

    public HttpResponse(int httpCode) {
        this.httpCode = httpCode;
    }
}
