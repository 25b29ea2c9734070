/*
 * Turns a JSON envelope into payload bytes by passing three gates in order. First the shape: v is
 * 2, alg is ES256, payload decodes from Base64 and sig decodes to a non-empty array. Next, key_id
 * must equal the fingerprint of the pinned key bytes. Last, the signature must verify over the
 * payload with that key, which parsePublicKey builds. rethrow lets SyncException escape methods
 * that do not declare it.
 */
package app.directory2;

import app.ble.FirmwareLambdaDispatcher;
import app.ui2.TextHelpers;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

// EnvelopeVerifier checks a signed envelope: its shape, the pinned key
// fingerprint and the ES256 signature. Every failure throws SyncException.
public abstract class EnvelopeVerifier {

    // Order of the P-256 curve.
    public static final BigInteger curveOrder = new BigInteger("FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551", 16);

    /**
     * Returns null when the key is absent or its text is not valid Base64, and an empty array when
     * the key holds an empty string, so callers can tell a missing field from an empty one.
     */
    public static final byte[] decodeBase64Field(JSONObject o, String key) {
        String text = o.optString(key, "");
        Intrinsics.checkNotNull(text);
        if (text.length() == 0) {
            if (o.has(key)) {
                return new byte[0];
            }
            return null;
        }
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static final String fingerprint(byte[] pkix) {
        try {
            // The SHA-256 digest of the raw PKIX bytes is turned into text, which verify compares
            // to key_id character for character.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pkix);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return y2.k_2.s(digest, "", new FirmwareLambdaDispatcher(15), 30);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Returns the verified payload bytes.
    public static final byte[] verify(JSONObject envelope, byte[] pinned) {
        try {
            boolean valid;
            String sigName = envelope.optString("key_id", "");
            byte[] payload = decodeBase64Field(envelope, "payload");
            byte[] sigBytes = decodeBase64Field(envelope, "sig");
            String kind = "v2 ES256 envelope";
            // A payload that decodes to zero bytes passes this test, but an empty or missing sig
            // fails as format.
            if (envelope.optInt("v", 0) != 2 || !Intrinsics.areEqual(envelope.optString("alg", ""), "ES256") || payload == null || sigBytes == null || sigBytes.length == 0) {
                throw new SyncException("format", "not a ".concat(kind));
            }
            // Key identity is settled before any cryptography, so an envelope from a different key
            // fails as unknown_key even if its own signature is sound.
            if (!Intrinsics.areEqual(sigName, fingerprint(pinned))) {
                throw new SyncException("unknown_key", TextHelpers.joinThree("signed by key ", sigName, ", not the key this phone trusts"));
            }
            try {
                Signature verifier = Signature.getInstance("SHA256withECDSA");
                verifier.initVerify(parsePublicKey(pinned));
                verifier.update(payload);
                valid = verifier.verify(sigBytes);
            } catch (SyncException e) {
                throw e;
            } catch (Exception ignored) {
                valid = false;
            }
            if (!valid) {
                throw new SyncException("bad_signature", "signature does not verify");
            }
            return payload;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final ECPublicKey parsePublicKey(byte[] pkix) throws SyncException {
        Intrinsics.checkNotNullParameter(pkix, "pkix");
        PublicKey key;
        try {
            key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(pkix));
        } catch (Exception e) {
            throw new SyncException("unknown_key", TextHelpers.concatTwo("not a PKIX public key: ", e.getMessage()));
        }
        if (key instanceof ECPublicKey) {
            ECPublicKey ecKey = (ECPublicKey) key;
            // The curve is recognised by its group order alone.
            if (Intrinsics.areEqual(ecKey.getParams().getOrder(), curveOrder)) {
                return ecKey;
            }
        }
        throw new SyncException("unknown_key", "not an ECDSA P-256 key");
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
