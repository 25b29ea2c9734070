package standin.aprsis;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for an APRS-IS server on loopback, speaking its line protocol: a "#" banner, then the
 * client's login line ("user CALL pass NNNNN vers SOFT VER"), answered "# logresp CALL verified,
 * server STANDIN" when the passcode is the call's hash (unverified otherwise). Each later line of a
 * verified client is kept in [heard] and relayed to every other client; an unverified one's are dropped.
 */
public final class AprsIs implements AutoCloseable {
    private final ServerSocket server = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
    private final List<OutputStream> clients = new CopyOnWriteArrayList<>();
    /** Every line the clients sent, login lines included, in order. */
    public final BlockingQueue<String> heard = new LinkedBlockingQueue<>();

    public AprsIs() throws IOException {
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "aprs-is-conn");
                    t.setDaemon(true);
                    t.start();
                }
            } catch (IOException closed) {
                // the stand-in was closed
            }
        }, "aprs-is");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    private void serve(Socket s) {
        try (s) {
            OutputStream out = s.getOutputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            write(out, "# aprs-is stand-in");
            String login = in.readLine();
            if (login == null) return;
            heard.add(login);
            String[] w = login.trim().split(" +");
            boolean verified = w.length >= 4 && w[0].equals("user") && w[2].equals("pass")
                    && w[3].equals(String.valueOf(passcode(w[1])));
            write(out, "# logresp " + (w.length > 1 ? w[1] : "") + (verified ? " verified" : " unverified") + ", server STANDIN");
            clients.add(out);
            for (String line; (line = in.readLine()) != null; ) {
                if (!verified || line.startsWith("#")) continue;
                heard.add(line);
                for (OutputStream other : clients) {
                    if (other != out) write(other, line);
                }
            }
            clients.remove(out);
        } catch (IOException gone) {
            // the client left
        }
    }

    private static void write(OutputStream out, String line) {
        try {
            synchronized (out) {
                out.write((line + "\r\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
            // a client that left is dropped when its reader ends
        }
    }

    /** The APRS-IS passcode of a call: the base call upper-cased, hashed from 0x73e2 in pairs, 15 bits. */
    private static int passcode(String call) {
        String c = call.split("-")[0].toUpperCase();
        int hash = 0x73e2;
        for (int i = 0; i < c.length(); i += 2) {
            hash ^= c.charAt(i) << 8;
            if (i + 1 < c.length()) hash ^= c.charAt(i + 1);
        }
        return hash & 0x7fff;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
