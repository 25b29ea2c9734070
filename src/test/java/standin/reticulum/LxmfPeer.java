// Stand-in for a Reticulum peer with an LXMF inbox, used by tests (not part of the app). It connects
// to the gateway's RNS TCP listener over loopback; packets go HDLC-framed (0x7E, escape 0x7D ^ 0x20).
// It announces its lxmf.delivery destination (signed with its own identity, the app's identity
// classes), takes opportunistic LXMF messages sent to it (decrypts them, unpacks them and checks the
// sender's signature) and proves each received packet with its signature over the packet hash, as a
// Reticulum destination does. It answers link requests (link proof, X25519 + HKDF token key) and
// takes DIRECT messages on a link, as a packet or as a resource (of one hashmap segment: all parts
// asked for at once, joined, decrypted, hash-checked and proved). Its lxmf.propagation destination,
// of the same identity, acts as a propagation node: it holds the messages handed in on a link and
// serves them to a sync (the requests [nil, nil] for the ids, [wanted, present, limit] for the
// messages, [nil, ids] to confirm).
// As a sender it sends opportunistic messages and opens links (request, the proof checked, RTT,
// identify) to send DIRECT ones, keeping the hashes of the packets whose signed proof came back.
package standin.reticulum;

import app.directory.BinaryValue;
import app.directory.BoolValue;
import app.directory.ByteUtils;
import app.directory.CloseUtils;
import app.directory.Hashes;
import app.directory.Hkdf;
import app.directory.IntValue;
import app.directory.ListValue;
import app.directory.LxmfFieldValue;
import app.directory.MapValue;
import app.directory.NilValue;
import app.directory.RnsIdentity;
import app.directory.TokenCipher;
import app.hash.MsgPackReader;
import app.identity.Identity;
import app.kotlin.unit.Pair;
import app.welrora.codec.MessageCodec;
import app.welrora.delivery.LxmfMessage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import org.bouncycastle.math.ec.rfc7748.X25519;

/** A Reticulum peer with an LXMF inbox on the far side of the gateway's RNS TCP listener. */
public final class LxmfPeer implements AutoCloseable {
    public final Identity identity = Identity.fromSeed(randomBytes(32));
    public final byte[] destHash = identity.destinationHash();
    /** The messages received, signature-checked against the sender key the peer was given. */
    public final BlockingQueue<LxmfMessage> inbox = new LinkedBlockingQueue<>();
    /** The propagation node's destination (lxmf.propagation) of the same identity. */
    public final byte[] nodeHash = Hashes.truncatedHash16(Hashes.truncatedHash("lxmf.propagation"), identity.identityHash);
    /** Messages the node holds: recipient hash + ciphertext, as handed in for propagation. */
    public final List<byte[]> held = new CopyOnWriteArrayList<>();
    /** Hashes of the packets sent on our links whose proof came back signed by the sender key. */
    public final List<byte[]> proved = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> opening = new ConcurrentHashMap<>(); // link id -> our X25519 secret
    private final Map<String, TokenCipher> links = new ConcurrentHashMap<>();
    private final Set<String> nodeLinks = ConcurrentHashMap.newKeySet();
    /** Resources advertised on our links and not yet whole. */
    private final List<Incoming> incoming = new CopyOnWriteArrayList<>();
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
        announce("lxmf.delivery", destHash, ByteUtils.encode(new ListValue(new BinaryValue(displayName.getBytes(StandardCharsets.UTF_8)), NilValue.INSTANCE)));
    }

    /** Announces the propagation node: [legacy, time, enabled, transfer kB, sync kB, [stamp cost, flex, peering cost], {1: name}]. */
    public void announceNode(String name) throws IOException {
        IntValue zero = new IntValue(0, false);
        List<Object> meta = new ArrayList<>(List.of(new Pair(new IntValue(1, false), new BinaryValue(name.getBytes(StandardCharsets.UTF_8)))));
        announce("lxmf.propagation", nodeHash, ByteUtils.encode(new ListValue(new BoolValue(false), new IntValue(System.currentTimeMillis() / 1000L, false),
                new BoolValue(true), new IntValue(256, false), new IntValue(10240, false), new ListValue(zero, zero, zero), new MapValue(meta))));
    }

    private void announce(String aspects, byte[] hash, byte[] appData) throws IOException {
        byte[] nameHash = Hashes.truncatedHash(aspects);
        byte[] randomHash = randomBytes(10);
        long seconds = System.currentTimeMillis() / 1000L;
        for (int i = 0; i < 5; i++) {
            randomHash[9 - i] = (byte) (seconds >>> (8 * i));
        }
        byte[] signature = identity.sign(concat(hash, identity.keyMaterial, nameHash, randomHash, appData));
        // header 1, SINGLE destination, ANNOUNCE; hops 0; context 0
        send(concat(new byte[]{0x01, 0}, hash, new byte[]{0}, identity.keyMaterial, nameHash, randomHash, signature, appData));
    }

    /** Leaves a message from this peer at the node for the holder of the 64-byte public key, as a sender's router hands it in. */
    public void holdFor(byte[] recipientKey, String text) {
        RnsIdentity to = CloseUtils.fromPublicKey(recipientKey);
        byte[] packed = pack(to.destinationHash(), text);
        held.add(concat(to.destinationHash(), to.encryptTo(Arrays.copyOfRange(packed, 16, packed.length), null)));
    }

    /** Sends an opportunistic message to the holder of the 64-byte public key: encrypted to it, without its destination hash. */
    public void sendOpportunistic(byte[] recipientKey, String text) throws IOException {
        RnsIdentity to = CloseUtils.fromPublicKey(recipientKey);
        byte[] packed = pack(to.destinationHash(), text);
        send(concat(new byte[]{0x00, 0}, to.destinationHash(), new byte[]{0}, to.encryptTo(Arrays.copyOfRange(packed, 16, packed.length), null)));
    }

    /** Opens a link to [to] (request: our X25519 key, our signing key), identifies on it once proved; returns its id. */
    public byte[] openLink(byte[] to) throws Exception {
        byte[] secret = randomBytes(32);
        byte[] publicKey = new byte[32];
        X25519.generatePublicKey(secret, 0, publicKey, 0);
        byte[] request = concat(new byte[]{0x02, 0}, to, new byte[]{0}, publicKey, Arrays.copyOfRange(identity.keyMaterial, 32, 64));
        byte[] linkId = Arrays.copyOf(Hashes.sha256(new byte[]{0x02}, Arrays.copyOfRange(request, 2, request.length)), 16);
        String id = HexFormat.of().formatHex(linkId);
        opening.put(id, secret);
        send(request);
        for (int i = 0; i < 200 && !links.containsKey(id); i++) {
            Thread.sleep(50);
        }
        if (!links.containsKey(id)) {
            throw new IOException("no valid link proof");
        }
        return linkId;
    }

    /** Sends a DIRECT message to [to] on our link; returns the packet hash its proof names. */
    public byte[] sendOnLink(byte[] linkId, byte[] to, String text) throws IOException {
        byte[] packet = concat(new byte[]{0x0C, 0}, linkId, new byte[]{0}, links.get(HexFormat.of().formatHex(linkId)).encryptToken(pack(to, text)));
        send(packet);
        return Hashes.sha256(new byte[]{0x0C}, Arrays.copyOfRange(packet, 2, packet.length));
    }

    /** Link proof (signature, the far end's X25519 key, signalling): checked, then RTT (context 254) and identify (251). */
    private void linkProved(byte[] linkId, byte[] data) throws IOException {
        byte[] publicKey = Arrays.copyOfRange(data, 64, 96);
        if (!CloseUtils.verifyTruncated(senderKey, concat(linkId, publicKey, senderKey, Arrays.copyOfRange(data, 96, data.length)), Arrays.copyOf(data, 64))) {
            return;
        }
        byte[] shared = new byte[32];
        X25519.calculateAgreement(opening.remove(HexFormat.of().formatHex(linkId)), 0, publicKey, 0, shared, 0);
        TokenCipher token = new TokenCipher(Hkdf.derive(shared, 64, linkId));
        send(concat(new byte[]{0x0C, 0}, linkId, new byte[]{(byte) 0xFE}, token.encryptToken(ByteUtils.encode(new IntValue(0, false)))));
        byte[] proofOfKey = identity.sign(concat(linkId, identity.keyMaterial));
        send(concat(new byte[]{0x0C, 0}, linkId, new byte[]{(byte) 0xFB}, token.encryptToken(concat(identity.keyMaterial, proofOfKey))));
        links.put(HexFormat.of().formatHex(linkId), token);
    }

    /** The packed LXMF message from this peer: destination, source, signature, payload [time, title, content, fields]. */
    private byte[] pack(byte[] toHash, String text) {
        LxmfMessage message = new LxmfMessage(destHash, toHash, new byte[0], text.getBytes(StandardCharsets.UTF_8), null, 32);
        message.timestamp = System.currentTimeMillis() / 1000.0;
        byte[] payload = message.pack(false);
        byte[] signed = concat(toHash, destHash, payload, Hashes.sha256(toHash, destHash, payload));
        return concat(toHash, destHash, identity.sign(signed), payload);
    }

    /** A message held for this peer, decrypted and unpacked (signature checked against the sender key). */
    public LxmfMessage open(byte[] lxmfData) throws Exception {
        kotlin.Pair<?, ?> plain = ((RnsIdentity) identity).decryptWithRatchets(Collections.emptyList(), Arrays.copyOfRange(lxmfData, 16, lxmfData.length));
        byte[] key = senderKey;
        return MessageCodec.unpack(concat(destHash, (byte[]) plain.getFirst()), source -> key);
    }

    private void readLoop() {
        try (InputStream in = socket.getInputStream()) {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            boolean escaped = false;
            for (int b; (b = in.read()) >= 0; ) {
                if (b == 0x7E) {
                    if (frame.size() > 0) {
                        try {
                            onPacket(frame.toByteArray());
                        } catch (Exception e) {
                            e.printStackTrace(); // one bad packet, the connection goes on
                        }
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
        int type = raw[0] & 0x0f; // destination type << 2 | packet type; header-1 packets only
        if (raw.length < 19 || (raw[0] & 0x40) != 0) {
            return;
        }
        byte[] dest = Arrays.copyOfRange(raw, 2, 18);
        byte[] data = Arrays.copyOfRange(raw, 19, raw.length);
        byte[] packetHash = Hashes.sha256(new byte[]{(byte) type}, Arrays.copyOfRange(raw, 2, raw.length));
        if (type == 0x00 && raw[18] == 0 && Arrays.equals(dest, destHash)) {
            // opportunistic LXMF; the proof is our signature over the packet hash, addressed to its first 16 bytes
            LxmfMessage message = open(concat(destHash, data));
            send(concat(new byte[]{0x03, 0}, Arrays.copyOf(packetHash, 16), new byte[]{0}, identity.sign(packetHash)));
            inbox.add(message);
        } else if (type == 0x02 && (Arrays.equals(dest, destHash) || Arrays.equals(dest, nodeHash))) {
            acceptLink(raw, dest, data);
        } else if (type == 0x0C && links.containsKey(HexFormat.of().formatHex(dest))) {
            onLinkPacket(dest, raw[18] & 0xff, data, packetHash);
        } else if (type == 0x0F && raw[18] == (byte) 0xFF && opening.containsKey(HexFormat.of().formatHex(dest))) {
            linkProved(dest, data);
        } else if (type == 0x0F && raw[18] == 0 && data.length == 96 && CloseUtils.verifyTruncated(senderKey, Arrays.copyOf(data, 32), Arrays.copyOfRange(data, 32, 96))) {
            proved.add(Arrays.copyOf(data, 32));
        }
    }

    /** Link request (X25519 key, Ed25519 key, 3 signalling bytes): the proof signs link id, our key, our signing key, signalling. */
    private void acceptLink(byte[] raw, byte[] dest, byte[] data) throws IOException {
        byte[] hashable = concat(new byte[]{(byte) (raw[0] & 0x0f)}, Arrays.copyOfRange(raw, 2, raw.length - Math.max(0, data.length - 64)));
        byte[] linkId = Arrays.copyOf(Hashes.sha256(hashable), 16);
        byte[] secret = randomBytes(32);
        byte[] publicKey = new byte[32];
        byte[] shared = new byte[32];
        X25519.generatePublicKey(secret, 0, publicKey, 0);
        X25519.calculateAgreement(secret, 0, data, 0, shared, 0);
        String id = HexFormat.of().formatHex(linkId);
        links.put(id, new TokenCipher(Hkdf.derive(shared, 64, linkId)));
        if (Arrays.equals(dest, nodeHash)) {
            nodeLinks.add(id);
        }
        byte[] signalling = Arrays.copyOfRange(data, 64, data.length);
        byte[] signature = identity.sign(concat(linkId, publicKey, identity.encryptionKeyBytes, signalling));
        send(concat(new byte[]{0x0F, 0}, linkId, new byte[]{(byte) 0xFF}, signature, publicKey, signalling));
    }

    /** Link data (context 0, proved), resources (2 and 1) and requests (context 9, answered with context 10); RTT, identify, keepalive are taken silently. */
    private void onLinkPacket(byte[] linkId, int context, byte[] data, byte[] packetHash) throws Exception {
        String id = HexFormat.of().formatHex(linkId);
        TokenCipher token = links.get(id);
        if (context == 0) {
            take(id, token.decryptToken(data));
            send(concat(new byte[]{0x0F, 0}, linkId, new byte[]{0}, packetHash, identity.sign(packetHash)));
        } else if (context == 2) { // resource advertisement {h: hash, r: random hash, n: parts, m: part hashes}: ask for every part
            MapValue advertised = (MapValue) read(token.decryptToken(data));
            Incoming resource = new Incoming(((BinaryValue) advertised.findByStringKey("h")).data, ((BinaryValue) advertised.findByStringKey("r")).data,
                    ((BinaryValue) advertised.findByStringKey("m")).data, new byte[(int) ((IntValue) advertised.findByStringKey("n")).value][]);
            incoming.add(resource);
            send(concat(new byte[]{0x0C, 0}, linkId, new byte[]{3}, token.encryptToken(concat(new byte[]{0}, resource.hash, resource.hashmap))));
        } else if (context == 1) { // a resource part, named by the first 4 bytes of SHA-256(part || random hash)
            for (Incoming resource : incoming) {
                byte[] mapHash = Arrays.copyOf(Hashes.sha256(data, resource.random), 4);
                for (int i = 0; i < resource.parts.length; i++) {
                    if (Arrays.equals(mapHash, Arrays.copyOfRange(resource.hashmap, 4 * i, 4 * i + 4))) {
                        resource.parts[i] = data;
                    }
                }
                if (Arrays.stream(resource.parts).allMatch(part -> part != null) && incoming.remove(resource)) {
                    byte[] plain = token.decryptToken(concat(resource.parts));
                    byte[] content = Arrays.copyOfRange(plain, 4, plain.length); // after the sender's random prefix
                    if (Arrays.equals(Hashes.sha256(content, resource.random), resource.hash)) {
                        send(concat(new byte[]{0x0F, 0}, linkId, new byte[]{5}, resource.hash, Hashes.sha256(content, resource.hash)));
                        take(id, content);
                    }
                }
            }
        } else if (context == 9) { // [timestamp, path hash, data]
            List<?> request = ((ListValue) ((ListValue) read(token.decryptToken(data))).items.get(2)).items;
            List<LxmfFieldValue> answer = new ArrayList<>();
            for (byte[] message : held) {
                byte[] transientId = Hashes.sha256(message);
                if (request.get(0) instanceof NilValue && request.get(1) instanceof NilValue) {
                    answer.add(new BinaryValue(transientId));
                } else if (request.get(0) instanceof ListValue && contains((ListValue) request.get(0), transientId)) {
                    answer.add(new BinaryValue(message));
                } else if (request.get(1) instanceof ListValue && contains((ListValue) request.get(1), transientId)) {
                    held.remove(message); // confirmed
                }
            }
            byte[] response = ByteUtils.encode(new ListValue(new BinaryValue(Arrays.copyOf(packetHash, 16)), new ListValue(answer)));
            send(concat(new byte[]{0x0C, 0}, linkId, new byte[]{10}, token.encryptToken(response)));
        }
    }

    /** Data that came on link [id]: a message handed to the node ([timestamp, [lxmf data...]]), else one for our inbox. */
    private void take(String id, byte[] plain) throws Exception {
        if (nodeLinks.contains(id)) {
            held.add(((BinaryValue) ((ListValue) ((ListValue) read(plain)).items.get(1)).items.get(0)).data);
        } else {
            inbox.add(MessageCodec.unpack(plain, source -> senderKey));
        }
    }

    private record Incoming(byte[] hash, byte[] random, byte[] hashmap, byte[][] parts) {
    }

    private static boolean contains(ListValue ids, byte[] id) {
        return ids.items.stream().anyMatch(item -> Arrays.equals(((BinaryValue) item).data, id));
    }

    private static LxmfFieldValue read(byte[] packed) throws Exception {
        return new MsgPackReader(packed, 0).readObject();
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
