package app.welrora.codec;

import app.directory.BinaryValue;
import app.directory.ByteFormat;
import app.directory.CodecException;
import app.directory.FloatValue;
import app.directory.IntValue;
import app.directory.ListValue;
import app.directory.LxmfFieldValue;
import app.directory.MapValue;
import app.directory.StringValue;
import app.hash.MsgPackReader;
import app.welrora.delivery.LxmfException;
import app.welrora.delivery.LxmfMessage;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

/**
 * The LXMF wire form of a message: destination hash (16), source hash (16), Ed25519 signature (64)
 * and the msgpack payload [timestamp, title, content, fields] with an optional fifth element, the
 * stamp. The message hash is SHA-256 over destination, source and the payload without the stamp;
 * the signature covers those same bytes followed by the hash.
 */
public final class MessageCodec {
    public static final int HASH_LENGTH = 16;
    public static final int SIGNATURE_LENGTH = 64;

    private MessageCodec() {
    }

    /**
     * Parses a packed message. sourceKey maps the source hash to the sender's Ed25519 public key
     * (null when the sender is unknown); with a key, the signature is checked. The result carries
     * sourceKnown and signatureValid; an unverifiable message is still returned so the caller
     * decides what to do with it.
     */
    public static LxmfMessage unpack(byte[] packed, Function1 sourceKey) throws LxmfException {
        int header = 2 * HASH_LENGTH + SIGNATURE_LENGTH;
        if (packed == null || packed.length <= header) {
            throw new LxmfException("message too short");
        }
        byte[] destinationHash = Arrays.copyOfRange(packed, 0, HASH_LENGTH);
        byte[] sourceHash = Arrays.copyOfRange(packed, HASH_LENGTH, 2 * HASH_LENGTH);
        byte[] signature = Arrays.copyOfRange(packed, 2 * HASH_LENGTH, header);
        byte[] payload = Arrays.copyOfRange(packed, header, packed.length);
        LxmfFieldValue decoded;
        try {
            MsgPackReader reader = new MsgPackReader(payload, 0);
            decoded = reader.readObject();
            if (reader.position != payload.length) {
                throw new LxmfException("trailing bytes after the payload");
            }
        } catch (CodecException e) {
            throw new LxmfException("bad payload: " + e.getMessage());
        }
        if (!(decoded instanceof ListValue)) {
            throw new LxmfException("payload is not a list");
        }
        List items = ((ListValue) decoded).items;
        if (items.size() < 4) {
            throw new LxmfException("payload has " + items.size() + " elements, want 4");
        }
        byte[] stamp = null;
        if (items.size() > 4) {
            // The stamp is not part of the hashed payload: it is hashed as re-packed without it.
            stamp = bytesOf((LxmfFieldValue) items.get(4));
            payload = ByteFormat.serialize(new ListValue(new ArrayList(items.subList(0, 4))));
        }
        double timestamp = timestampOf((LxmfFieldValue) items.get(0));
        byte[] title = bytesOf((LxmfFieldValue) items.get(1));
        byte[] content = bytesOf((LxmfFieldValue) items.get(2));
        Object fieldsValue = items.get(3);
        MapValue fields = fieldsValue instanceof MapValue ? (MapValue) fieldsValue : new MapValue(new ArrayList());
        if (title == null || content == null) {
            throw new LxmfException("title or content is not bytes");
        }

        byte[] hashedPart = concat(destinationHash, sourceHash, payload);
        byte[] hash = sha256(hashedPart);
        LxmfMessage message = new LxmfMessage(sourceHash, destinationHash, title, content, fields, 0);
        message.timestamp = timestamp;
        message.signature = signature;
        message.hash = hash;
        message.packed = packed;
        if (stamp != null) {
            message.stamp = stamp;
        }
        message.isOutbound = false;

        byte[] key = sourceKey != null ? (byte[]) sourceKey.invoke(sourceHash) : null;
        message.sourceKnown = key != null;
        message.signatureValid = key != null && verify(key, concat(hashedPart, hash), signature);
        return message;
    }

    private static boolean verify(byte[] publicKey, byte[] data, byte[] signature) {
        if (publicKey.length != Ed25519PublicKeyParameters.KEY_SIZE) {
            return false;
        }
        try {
            Ed25519Signer verifier = new Ed25519Signer();
            verifier.init(false, new Ed25519PublicKeyParameters(publicKey, 0));
            verifier.update(data, 0, data.length);
            return verifier.verifySignature(signature);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static double timestampOf(LxmfFieldValue value) throws LxmfException {
        if (value instanceof FloatValue) {
            return ((FloatValue) value).value;
        }
        if (value instanceof IntValue) {
            return ((IntValue) value).value;
        }
        throw new LxmfException("timestamp is not a number");
    }

    /** Bytes of a binary or string element (some senders write title and content as strings). */
    private static byte[] bytesOf(LxmfFieldValue value) {
        if (value instanceof BinaryValue) {
            return ((BinaryValue) value).data;
        }
        if (value instanceof StringValue) {
            return ((StringValue) value).value.getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    private static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, offset, part.length);
            offset += part.length;
        }
        return out;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
