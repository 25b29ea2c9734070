package standin.kisstnc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for a KISS TNC on TCP (as APRSdroid's KISS server is) on loopback: it takes one client,
 * unframes its KISS data frames (FEND, command 0, FESC escapes, FEND) into the AX.25 frames it would
 * put on the air ([sent]), and frames the AX.25 frames it "hears" ([deliver]) the same way back.
 */
public final class KissTnc implements AutoCloseable {
    private static final int FEND = 0xC0, FESC = 0xDB, TFEND = 0xDC, TFESC = 0xDD;
    private final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    private volatile OutputStream client;
    /** The AX.25 frames the client sent, in order. */
    public final BlockingQueue<byte[]> sent = new LinkedBlockingQueue<>();

    public KissTnc() throws IOException {
        Thread t = new Thread(this::serve, "kiss-tnc");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    private void serve() {
        try (Socket s = server.accept()) {
            client = s.getOutputStream();
            InputStream in = s.getInputStream();
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            boolean escaped = false;
            for (int b; (b = in.read()) >= 0; ) {
                if (b == FEND) {
                    byte[] f = frame.toByteArray();
                    frame.reset();
                    if (f.length > 1 && (f[0] & 0x0F) == 0) sent.add(java.util.Arrays.copyOfRange(f, 1, f.length));
                } else if (b == FESC) {
                    escaped = true;
                } else {
                    frame.write(escaped ? (b == TFEND ? FEND : b == TFESC ? FESC : b) : b);
                    escaped = false;
                }
            }
        } catch (IOException closed) {
            // the client or the stand-in closed
        }
    }

    /** Sends [ax25] to the client as one KISS data frame on port 0. */
    public void deliver(byte[] ax25) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(FEND);
        out.write(0);
        for (byte x : ax25) {
            int b = x & 0xFF;
            if (b == FEND) { out.write(FESC); out.write(TFEND); }
            else if (b == FESC) { out.write(FESC); out.write(TFESC); }
            else out.write(b);
        }
        out.write(FEND);
        client.write(out.toByteArray());
        client.flush();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
