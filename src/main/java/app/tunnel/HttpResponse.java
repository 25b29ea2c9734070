/*
 * Value type for an HTTP reply that holds the status code, the headers in insertion order, and the
 * raw body bytes.
 */
package app.tunnel;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class HttpResponse {
	public final byte[] body;
	public final int code;
	public final LinkedHashMap headers;

	public HttpResponse(int code, LinkedHashMap headers, byte[] body) { this.code = code; this.headers = headers; this.body = body; }
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof HttpResponse)) return false;
		HttpResponse that = (HttpResponse)other;
		if (code != that.code) return false;
		if (!headers.equals(that.headers)) return false;
		if (!body.equals(that.body)) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		int x = Integer.hashCode(code);
		x = x * 31 + headers.hashCode();
		// Arrays.hashCode hashes the bytes by content and gives 0 for a null body.
		x = x * 31 + Arrays.hashCode(body);
		return x;
	}
	@Override
	public final String toString() {
		// Arrays.toString lists the bytes as signed decimals, such as "[72, 105]", instead of the
		// array identity.
		String body = Arrays.toString(this.body);
		return "Response(code=" + code + ", headers=" + this.headers + ", body=" + body + ")";
	}
}
