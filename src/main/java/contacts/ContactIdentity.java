package contacts;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import org.bouncycastle.math.ec.rfc8032.Ed25519;

/**
 * A contact card read from its URI, as ContactCardLoader writes it:
 * "talrofen:contact:1:" + base64url(body) + "." + base64url(signature), unpadded; the body is
 * name, base64url signing key, mesh node id ("!%08x" or empty), bridge id and issue time (whole
 * seconds), separated by U+001F, and the signature is the Ed25519 signature of the body bytes by
 * that signing key. A card is accepted only when the signature verifies.
 */
public final class ContactIdentity {
    public static final String PREFIX = "talrofen:contact:1:";

    public final String name;
    /** Raw Ed25519 signing key (32 bytes). */
    public final byte[] publicKey;
    /** Mesh node id, e.g. "!12345678", or "". */
    public final String meshNode;
    /** Hub bridge id, or "". */
    public final String hub;
    /** The mesh node id under the name the contact row is stored with (ContactEntity.meshNodeId). */
    public final String address;
    /** The bridge id under the name the contact row is stored with (ContactEntity.bridgeId). */
    public final String alias;
    /** Issue time of the card, whole seconds since the epoch. */
    public final long timestamp;

    public ContactIdentity(String name, byte[] publicKey, String meshNode, String hub, long timestamp) {
        this.name = name;
        this.publicKey = publicKey;
        this.meshNode = meshNode;
        this.hub = hub;
        this.address = meshNode;
        this.alias = hub;
        this.timestamp = timestamp;
    }

    /**
     * Reads and verifies a card URI. Throws IllegalArgumentException naming what is wrong (not a
     * card, bad encoding, wrong field count or key size, signature that does not verify).
     */
    public static ContactIdentity parse(String uri) {
        if (uri == null || !uri.startsWith(PREFIX)) {
            throw new IllegalArgumentException("not a contact card");
        }
        String rest = uri.substring(PREFIX.length());
        int dot = rest.indexOf('.');
        if (dot < 0) {
            throw new IllegalArgumentException("the card has no signature");
        }
        byte[] body;
        byte[] signature;
        try {
            Base64.Decoder decoder = Base64.getUrlDecoder();
            body = decoder.decode(rest.substring(0, dot));
            signature = decoder.decode(rest.substring(dot + 1));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("the card is not valid base64url");
        }
        String[] fields = new String(body, StandardCharsets.UTF_8).split("\u001f", -1);
        if (fields.length != 5) {
            throw new IllegalArgumentException("the card has " + fields.length + " fields, not 5");
        }
        byte[] key;
        long issuedAt;
        try {
            key = Base64.getUrlDecoder().decode(fields[1]);
            issuedAt = Long.parseLong(fields[4]);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("the card's key or time is malformed");
        }
        if (key.length != Ed25519.PUBLIC_KEY_SIZE || signature.length != Ed25519.SIGNATURE_SIZE) {
            throw new IllegalArgumentException("the card's key or signature has the wrong size");
        }
        if (fields[0].isBlank()) {
            throw new IllegalArgumentException("the card has no name");
        }
        if (!Ed25519.verify(signature, 0, key, 0, body, 0, body.length)) {
            throw new IllegalArgumentException("the card's signature does not verify");
        }
        return new ContactIdentity(fields[0], key, fields[2], fields[3], issuedAt);
    }

    /**
     * The first 8 bytes of the SHA-256 digest of the signing key, in hex, grouped by four digits
     * ("1a2b 3c4d 5e6f 7081"): the fingerprint the card screen shows for comparison.
     */
    public String fingerprint() {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(this.publicKey);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i > 0 && i % 2 == 0) {
                hex.append(' ');
            }
            hex.append(String.format("%02x", digest[i]));
        }
        return hex.toString();
    }

    /** The contact's id: the fingerprint of its signing key (ContactEntity.id). */
    public String id() {
        return fingerprint();
    }
}
