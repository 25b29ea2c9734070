/*
 * Sends a GET to a configured server's status endpoint and returns its status code with a
 * size-limited body. The constructor normalizes the base URL once, and fetchStatus builds each
 * request from it. A bearer header is attached only when the token has non-whitespace content.
 * Failures are rethrown with the token masked, and the logger lambda discards everything it
 * receives.
 */
package app.kit

import app.net.HttpResult
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class KitApiClient(
 baseUrl: String,
 private val token: String,
) {
 private val logger: (String) -> Unit = {}

 // Normalizes the base URL: adds a scheme if missing, defaults the port to 6050
 // and wraps bare IPv6 hosts in brackets.
 private val baseUrl: String = run {
 val normalized = baseUrl.trim().trimEnd('/' ) 
 if (normalized.isEmpty()) {
 ""
} else {
 val withScheme = if ("://" in normalized) normalized else "http://$normalized"
 // An unparsable URL yields null, so host is empty and withScheme is kept unchanged.
 val parsed = try {URL (withScheme )} catch (exception: Exception) {null}
 val host = parsed ?.host.orEmpty()
 if (host.isEmpty()) {
 withScheme
} else {
 val port = if (parsed !!.port == -1) 6050 else parsed.port 
 // The startsWith check avoids adding a second pair of brackets when the parsed host already has
 // them.
 val hostPart = if (':' in host && !host.startsWith("[" )) "[$host]" else host
 "${parsed .protocol }://$hostPart:$port${parsed .path }".trimEnd('/' )
}
}
}

 @Throws(IOException::class)
 fun fetchStatus(): HttpResult {
 val url = URL (baseUrl +"/api/status" )
 val connection = url.openConnection() as HttpURLConnection

 return try {
 connection.requestMethod ="GET"
 // A 3xx response is returned with its own code and body instead of being followed.
 connection.instanceFollowRedirects = false
 connection.connectTimeout = 8_000
 connection.readTimeout = 8_000
 connection.useCaches = false
 connection.setRequestProperty("Accept", "application/json")
 connection.setRequestProperty("User-Agent", "talrofen-android-kit")
 bearerHeader ()?.let {connection.setRequestProperty("Authorization", it )}
 val code = connection.responseCode
 // errorStream may be null, which leaves the body empty.
 val stream = if (code >= 400) connection.errorStream else connection.inputStream
 val body = stream ?.use {readCapped (it )}.orEmpty()
 logger("GET /api/status -> $code (token ${if (token.isBlank()) "not sent" else "sent"})")
 HttpResult (code, body )
} catch (exception: IOException) {
 logger("GET /api/status failed: ${redact (exception .message ?: exception::class .java.simpleName )}")
 throw IOException (redact (exception .message ?: exception::class .java.simpleName ), exception )
} finally {
 // Runs on both success and failure, so every connection is released.
 connection.disconnect()
}
}

 private fun bearerHeader (): String? {
 val value = token.trim()
 // A whitespace-only token gives null, so no Authorization header is sent.
 return value.takeIf {it.isNotEmpty()}?.let {"Bearer $it" }
}

 // Replaces the token in messages so it never reaches logs or exceptions.
 fun redact (value: String ): String {
 val current = token
 return if (current.isBlank()) value else value.replace(current,"<token>" )
}

 // Reads at most 256 KiB of the response body.
 private fun readCapped (input: InputStream ): String {
 val maxBytes = 256 * 1024
 val buffer = ByteArrayOutputStream ()
 val chunk = ByteArray (8192 )
 var total = 0
 while (total < maxBytes) {
 // This caps the final read so total stops exactly at maxBytes; at 262,000 bytes read, wanted is
 // 144.
 val wanted = minOf(chunk .size, maxBytes - total)
 val read = input .read(chunk, 0, wanted)
 if (read < 0) break 
 buffer .write(chunk, 0, read )
 total += read
}
 return String (buffer .toByteArray(), Charsets .UTF_8 )
}

 override fun toString(): String {
 // Only whether a token exists is shown, never its value.
 val tokenState = if (token.isBlank()) "not set" else "set"
 return "KitApiClient($baseUrl, token $tokenState)"
}
}
