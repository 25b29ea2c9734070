package app.request;

import app.web.Headers;
import app.web.Url;

import java.util.Map;

/** An HTTP request: URL, method, headers, optional body and the caller's tags by type. */
public final class Request {
    public final Url url;
    public final String method;
    public final Headers headers;
    public final Object body;
    public final Map tags;

    public Request(Url url, String method, Headers headers, Object body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
