package app.directory;

import app.hubdir.DirectoryStore;
import app.tunnel.BridgeUrlsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.functions.Function0;

/**
 * The Hub directory client: HubTask kind 1 fetches GET /api/relay/directory through it and hands
 * the answer to the state updates (NavActionHandler's directory update, ActionHandler 11), which
 * read keyHolder as their clock (a Function0 returning the time in milliseconds as a Long, e.g.
 * app.directory2.NowMillis.INSTANCE) for every timestamp they write into a DirectoryState.
 * store holds the directory; the Hub's API is reached over HTTPS only, with the Hub's TLS trust
 * (its CA and pins, the same factory the Hub's MQTT session uses).
 */
public final class DirectoryClient {
    /** The largest answer read; a directory beyond it is refused as an error. */
    static final int MAX_BODY = 8 * 1024 * 1024;

    public final Function0 keyHolder;
    public final DirectoryStore store;
    private final SSLSocketFactory tls;

    public DirectoryClient(Function0 clock) {
        this(clock, null, null);
    }

    public DirectoryClient(Function0 clock, DirectoryStore store, SSLSocketFactory tls) {
        this.keyHolder = clock;
        this.store = store;
        this.tls = tls;
    }

    /** Whether a directory key is pinned, without which the Hub's directory cannot be verified. */
    public boolean hasDirectoryKey(String hubApiBase) {
        return store != null && ((app.directory2.DirectoryState) store.state.getValue()).pinnedKey.length() > 0;
    }

    /** path (with its query) under the Hub's API base, e.g. https://hub.example/api/relay/directory?since=3. */
    public URL endpoint(String hubApiBase, String path) throws IOException {
        return new URL(BridgeUrlsKt.normalizeUrl(hubApiBase) + path);
    }

    /** A GET to url over HTTPS with the Hub's trust; any other scheme is refused. */
    public HttpURLConnection open(URL url) throws IOException {
        if (!"https".equalsIgnoreCase(url.getProtocol())) {
            throw new IOException("the Hub API must be HTTPS, not " + url.getProtocol());
        }
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
        if (tls != null) {
            connection.setSSLSocketFactory(tls);
        }
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(30_000);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("GET");
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    /** The answer must come over TLS from the host asked, not from a redirect elsewhere. */
    public static void verifyConnection(HttpURLConnection connection, URL url) throws IOException {
        URL answered = connection.getURL();
        if (!(connection instanceof HttpsURLConnection) || !"https".equalsIgnoreCase(answered.getProtocol())
                || !answered.getHost().equalsIgnoreCase(url.getHost()) || answered.getPort() != url.getPort()) {
            throw new IOException("the directory did not come over TLS from " + url.getHost());
        }
    }

    /** The answer's body as UTF-8 text. */
    public static String readBody(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                if (out.size() > MAX_BODY) {
                    throw new IOException("the directory is larger than " + MAX_BODY + " bytes");
                }
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
