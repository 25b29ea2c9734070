package standin.hubrelay;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Hub's relay endpoint, a plain WebSocket (RFC 6455) server on loopback, as the
 * gateway's tunnel speaks to it: GET /api/relay/connect?target=ID with Basic auth as the bridge
 * (bridge id and password). A bridge that signs in is upgraded (101), others get 401. The Hub joins
 * bridge A (target B) to bridge B (target A): each binary message of one goes to the other, and
 * is dropped while the other is not connected. A close frame is answered and ends the connection.
 */
public final class HubRelay implements AutoCloseable {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private final ServerSocket server = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
    private final Map<String, String> passwords;
    /** The open connection of each bridge by its id. */
    private final Map<String, Conn> bridges = new ConcurrentHashMap<>();

    /** passwords: the bridges the Hub knows, id to password. */
    public HubRelay(Map<String, String> passwords) throws IOException {
        this.passwords = passwords;
        Thread accept = new Thread(this::acceptLoop, "hub-relay");
        accept.setDaemon(true);
        accept.start();
    }

    /** The API base the gateway is pointed at (hub_relay_url). */
    public String apiBase() {
        return "http://127.0.0.1:" + server.getLocalPort();
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket s = server.accept();
                Thread conn = new Thread(() -> serve(s), "hub-relay-conn");
                conn.setDaemon(true);
                conn.start();
            }
        } catch (IOException closed) {
            // the stand-in was closed
        }
    }

    private record Conn(String own, String target, Socket socket) {
        /** One unmasked frame (server to client), up to 64 KiB. */
        synchronized void send(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else {
                f.write(new byte[]{126, (byte) (payload.length >> 8), (byte) payload.length});
            }
            f.write(payload);
            socket.getOutputStream().write(f.toByteArray());
        }
    }

    private void serve(Socket s) {
        Conn conn = null;
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            Map<String, String> headers = new ConcurrentHashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            String[] parts = requestLine.split(" ");
            String own = bridgeOf(headers.get("authorization"));
            if (!parts[1].startsWith("/api/relay/connect?target=") || own == null) {
                socket.getOutputStream().write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String target = URLDecoder.decode(parts[1].substring("/api/relay/connect?target=".length()), "UTF-8");
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((headers.get("sec-websocket-key") + GUID).getBytes(StandardCharsets.US_ASCII)));
            socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            conn = new Conn(own, target, socket);
            bridges.put(own, conn);
            readFrames(in, conn);
        } catch (Exception e) {
            // the bridge went away
        } finally {
            if (conn != null) {
                bridges.remove(conn.own(), conn);
            }
        }
    }

    /** The bridge id of a Basic Authorization header whose password the Hub knows; null otherwise. */
    private String bridgeOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String[] idAndPassword = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        return idAndPassword.length == 2 && idAndPassword[1].equals(passwords.get(idAndPassword[0])) ? idAndPassword[0] : null;
    }

    /** Client frames (masked, up to 64 KiB): binary ones go to the joined bridge. */
    private void readFrames(DataInputStream in, Conn conn) throws IOException {
        while (true) {
            int opcode = in.readUnsignedByte() & 0x0F, b1 = in.readUnsignedByte();
            int length = (b1 & 0x7F) == 126 ? in.readUnsignedShort() : b1 & 0x7F;
            byte[] mask = new byte[4], payload = new byte[length];
            if ((b1 & 0x80) != 0) {
                in.readFully(mask);
            }
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i & 3];
            if (opcode == 8) {
                conn.send(8, payload);
                return;
            } else if (opcode == 2) {
                Conn peer = bridges.get(conn.target());
                if (peer != null && peer.target().equals(conn.own())) {
                    peer.send(2, payload);
                }
            }
        }
    }

    /** Sends the bridge the head of a 17 MiB binary message, without its payload. */
    public void sendOversized(String bridge) throws IOException {
        Conn conn = bridges.get(bridge);
        synchronized (conn) {
            conn.socket().getOutputStream().write(new byte[]{(byte) 0x82, 127, 0, 0, 0, 0, 0x01, 0x10, 0, 0});
        }
    }

    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b; (b = in.readUnsignedByte()) != '\n'; ) {
            if (b != '\r') line.append((char) b);
        }
        return line.toString();
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Conn c : bridges.values()) {
            c.socket().close();
        }
    }
}
