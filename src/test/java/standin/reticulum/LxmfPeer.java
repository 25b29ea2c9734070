// Stand-in for a Reticulum peer with an LXMF inbox, used by tests (not part of the app). It connects
// to the gateway's RNS TCP listener over loopback; packets go HDLC-framed (0x7E, escape 0x7D ^ 0x20).
// It announces its lxmf.delivery destination (signed with its own identity, the app's identity
// classes), takes opportunistic LXMF messages sent to it (decrypts them, unpacks them and checks the
// sender's signature) and proves each received packet with its signature over the packet hash, as a
// Reticulum destination does.
package standin.reticulum;

import app.directory.RnsIdentity;
import app.identity.Identity;
import app.welrora.codec.MessageCodec;
import app.welrora.delivery.LxmfMessage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** A Reticulum peer with an LXMF inbox on the far side of the gateway's RNS TCP listener. */
public final class LxmfPeer implements AutoCloseable {
    public final Identity identity = Identity.fromSeed(randomBytes(32));
    public final byte[] destHash = identity.destinationHash();
    /** The messages received, signature-checked against the sender key the peer was given. */
    public final BlockingQueue<LxmfMessage> inbox = new LinkedBlockingQueue<>();
    private final Socket socket;
    private final OutputStream out;
    private volatile byte[] senderKey;

    public LxmfPeer(int port) throws IOException {
        socket = new Socket("127.0.0.1", port);
        out = socket.getOutputStream();
        Thread reader = new Thread(this::readLoop, "lxmf-peer");
        reader.setDaemon(true);
        reader.start();
    }

    /** The Ed25519 public key of the sender, as its own announce would have told. */
    public void knowSender(byte[] ed25519PublicKey) {
        senderKey = ed25519PublicKey;
    }

    /** Announces the lxmf.delivery destination: key, name hash, random hash, signature, app data. */
    public void announce(String displayName) throws IOException {
        byte[] nameHash = Arrays.copyOf(sha256("lxmf.delivery".getBytes(StandardCharsets.UTF_8)), 10);
        byte[] randomHash = randomBytes(10);
        long seconds = System.currentTimeMillis() / 1000L;
        for (int i = 0; i < 5; i++) {
            randomHash[9 - i] = (byte) (seconds >>> (8 * i));
        }
        byte[] name = displayName.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream appData = new ByteArrayOutputStream();
        appData.write(0x92); // msgpack [bin name, nil]
        appData.write(0xc4);
        appData.write(name.length);
        appData.write(name, 0, name.length);
        appData.write(0xc0);
        byte[] signature = identity.sign(concat(destHash, identity.keyMaterial, nameHash, randomHash, appData.toByteArray()));
        // header 1, SINGLE destination, ANNOUNCE; hops 0; context 0
        send(concat(new byte[]{0x01, 0}, destHash, new byte[]{0},
                identity.keyMaterial, nameHash, randomHash, signature, appData.toByteArray()));
    }

    private void readLoop() {
        try (InputStream in = socket.getInputStream()) {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            boolean escaped = false;
            for (int b; (b = in.read()) >= 0; ) {
                if (b == 0x7E) {
                    if (frame.size() > 0) {
                        onPacket(frame.toByteArray());
                    }
                    frame.reset();
                } else if (b == 0x7D) {
                    escaped = true;
                } else {
                    frame.write(escaped ? b ^ 0x20 : b);
                    escaped = false;
                }
            }
        } catch (Exception e) {
            // the gateway closed the connection
        }
    }

    private void onPacket(byte[] raw) throws Exception {
        int flags = raw[0] & 0xff;
        // only header-1 DATA packets to our SINGLE destination, no context: opportunistic LXMF
        if (raw.length < 20 || (flags & 0x40) != 0 || (flags & 0x0f) != 0 || raw[18] != 0
                || !Arrays.equals(Arrays.copyOfRange(raw, 2, 18), destHash)) {
            return;
        }
        kotlin.Pair<?, ?> plain = ((RnsIdentity) identity).decryptWithRatchets(Collections.emptyList(), Arrays.copyOfRange(raw, 19, raw.length));
        if (plain == null) {
            return;
        }
        byte[] key = senderKey;
        LxmfMessage message = MessageCodec.unpack(concat(destHash, (byte[]) plain.getFirst()), source -> key);
        // The proof: our signature over the packet hash, addressed to its first 16 bytes.
        byte[] packetHash = sha256(concat(new byte[]{(byte) (flags & 0x0f)}, Arrays.copyOfRange(raw, 2, raw.length)));
        send(concat(new byte[]{0x03, 0}, Arrays.copyOf(packetHash, 16), new byte[]{0}, identity.sign(packetHash)));
        inbox.add(message);
    }

    private synchronized void send(byte[] packet) throws IOException {
        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        framed.write(0x7E);
        for (byte b : packet) {
            int v = b & 0xff;
            if (v == 0x7E || v == 0x7D) {
                framed.write(0x7D);
                framed.write(v ^ 0x20);
            } else {
                framed.write(v);
            }
        }
        framed.write(0x7E);
        out.write(framed.toByteArray());
        out.flush();
    }

    private static byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            all.write(part, 0, part.length);
        }
        return all.toByteArray();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
