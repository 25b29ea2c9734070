/*
 * Static helpers for talking to a hub. They build a Basic auth header, derive or normalise the
 * HTTP API URL from a WebSocket or MQTT style URL, and map WebSocket close codes onto CloseReason
 * values.
 */
package app.tunnel;

import M2.k_2;
import V2.i_2;
import V2.p_2;
import app.support.E;
import text.StringBuilderUtils;
import app.kotlin.unit.h_2;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

public final class BridgeUrlsKt {
	/**
	 * Base64-encodes the UTF-8 bytes of user, ":" and password, then prefixes "Basic ". For
	 * example, user "a" and password "b" give "a:b", which becomes "Basic YTpi".
	 */
	public static String basicAuthHeader(String user, String password) { k_2.f(user, "user"); k_2.f(password, "password"); Base64.Encoder encoder = Base64.getEncoder(); String concat = StringBuilderUtils.concatThree(user, ":", password); Charset charset = StandardCharsets.UTF_8; k_2.e(charset, "UTF_8"); byte[] bytes = concat.getBytes(charset); k_2.e(bytes, "getBytes(...)"); String base64 = encoder.encodeToString(bytes); return StringBuilderUtils.concatTwo("Basic ", base64); }

	/**
	 * Derives the API base from the MQTT URL unless an explicit API URL is given.
	 * `https://mqtt-foo.example:8083`  →  `https://foo.example`
	 */
	public static String resolveApiUrl(String mqttUrl, String explicitApiUrl) {
		k_2.f(mqttUrl, "mqttUrl"); k_2.f(explicitApiUrl, "explicitApiUrl");
		// An explicit URL that i_2.J1 rejects is normalised and returned, and the MQTT URL is
		// ignored.
		if (!i_2.J1(explicitApiUrl)) { return normalizeUrl(explicitApiUrl); }
		Object obj; String host = null; String scheme;
		// URI parse errors are caught here and routed through E.n; only a result that is not an
		// h_2 is cast back to URI.
		try { String mqttUrl2 = i_2.e2(mqttUrl).toString(); URI uri = new URI(mqttUrl2); obj = uri; } catch (Throwable e) { obj = E.n(e); }
		URI uri = (URI) (obj instanceof h_2 ? null : obj);
		if (uri != null) {
			host = uri.getHost();
			if (host != null) {
				// The port and path are dropped because only the host is kept.
				if (p_2.t1(host, "mqtt-", false)) { host = i_2.P1(host, "mqtt-"); }
				String lowerCase = uri.getScheme();
				if (lowerCase != null) { lowerCase = lowerCase.toLowerCase(Locale.ROOT); k_2.e(lowerCase, "toLowerCase(...)"); }
				if (lowerCase != null) {
					// This is a string switch done as hashCode then equals. The http, tcp and ws
					// schemes give http; every other scheme, such as https or wss, falls through
					// to https.
					switch (lowerCase.hashCode()) {
						case 3213448: if (lowerCase.equals("http")) { scheme = "http"; return StringBuilderUtils.concatThree(scheme, "://", host); } break;
						case 114657: if (lowerCase.equals("tcp")) { scheme = "http"; return StringBuilderUtils.concatThree(scheme, "://", host); } break;
						case 3804: if (lowerCase.equals("ws")) { scheme = "http"; return StringBuilderUtils.concatThree(scheme, "://", host); } break;
					}
				}
				scheme = "https";
				return StringBuilderUtils.concatThree(scheme, "://", host);
			}
		}
		// A URL with no parsable host yields an empty string, not an exception.
		return "";
	}

	public static String normalizeUrl(String url) { k_2.f(url, "url"); String trailSlashes = i_2.g2(i_2.e2(url).toString(), '/'); if (p_2.t1(trailSlashes, "wss://", true)) { String substring = trailSlashes.substring(6); k_2.e(substring, "substring(...)"); return "https://".concat(substring); } if (p_2.t1(trailSlashes, "ws://", true)) { String substring = trailSlashes.substring(5); k_2.e(substring, "substring(...)"); return "http://".concat(substring); } if (i_2.z1(trailSlashes, "://", false)) { return trailSlashes; } return "https://".concat(trailSlashes); }

	/**
	 * Maps the RFC 6455 codes 1000 normal, 1001 going away, 1003 unsupported data and 1008 policy
	 * violation; every other code, such as 1006 or 1011, becomes Error.
	 */
	public static CloseReason closeReasonOf(int code) { if (code == 1000) { return CloseReason.Normal; } if (code == 1001) { return CloseReason.Superseded; } if (code == 1003) { return CloseReason.BadFrame; } return code != 1008 ? CloseReason.Error : CloseReason.Budget; }
}
