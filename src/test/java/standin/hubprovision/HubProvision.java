package standin.hubprovision;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the Hub's provisioning endpoint, plain HTTP/1.1 on loopback, as the phone speaks to
 * it: POST /api/relay/provision with the JSON {"bridge_id", "nonce"} of a provisioning link. The
 * Hub issues one-time nonces for a bridge (issue); a nonce it issued for that bridge is used up and
 * answered with the bridge's bundle JSON (200), any other with 403 {"error": ...}.
 */
public final class HubProvision implements AutoCloseable {
    private final ServerSocket server = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
    /** Open nonces: nonce to the bridge id it was issued for and that bridge's bundle. */
    private final Map<String, String[]> open = new ConcurrentHashMap<>();

    public HubProvision() throws IOException {
        Thread accept = new Thread(this::acceptLoop, "hub-provision");
        accept.setDaemon(true);
        accept.start();
    }

    /** The Hub's address as a provisioning link names it. */
    public String apiBase() {
        return "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    /** A new one-time nonce that provisions bridgeId with bundleJson. */
    public String issue(String bridgeId, String bundleJson) {
        byte[] raw = new byte[16];
        new SecureRandom().nextBytes(raw);
        String nonce = HexFormat.of().formatHex(raw);
        open.put(nonce, new String[] {bridgeId, bundleJson});
        return nonce;
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket s = server.accept();
                Thread conn = new Thread(() -> serve(s), "hub-provision-conn");
                conn.setDaemon(true);
                conn.start();
            }
        } catch (IOException closed) {
            // the stand-in was closed
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = socket.getInputStream();
            String requestLine = line(in);
            int length = 0;
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                if (h.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                    length = Integer.parseInt(h.substring(15).trim());
                }
            }
            String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            if (!requestLine.startsWith("POST /api/relay/provision ")) {
                answer(socket.getOutputStream(), 404, new JSONObject().put("error", "no such endpoint").toString());
                return;
            }
            JSONObject request = new JSONObject(body);
            String nonce = request.optString("nonce", "");
            String[] issued = open.get(nonce);
            if (issued == null || !issued[0].equals(request.optString("bridge_id", "")) || !open.remove(nonce, issued)) {
                answer(socket.getOutputStream(), 403, new JSONObject().put("error", "unknown or used nonce").toString());
                return;
            }
            answer(socket.getOutputStream(), 200, issued[1]);
        } catch (Exception e) {
            // a broken request ends its connection
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static void answer(OutputStream out, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : " Refused") + "\r\nContent-Type: application/json\r\n"
                + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
