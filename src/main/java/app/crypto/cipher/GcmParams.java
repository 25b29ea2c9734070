package app.crypto.cipher;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.spec.GCMParameterSpec;

/**
 * Parameters of AES-GCM-HKDF streaming (Tink's layout): the stream header is one length byte,
 * keySizeInBytes of salt and a 7-byte nonce prefix; each segment's key comes from HKDF over the
 * input key material, and its 12-byte nonce is the prefix, the 4-byte segment number and a
 * last-segment byte; tags are 16 bytes.
 */
public final class GcmParams {
    public static final int NONCE_PREFIX_SIZE = 7;
    public static final int TAG_SIZE_BITS = 128;

    public final byte[] inputKeyMaterial;
    /** HKDF MAC algorithm, e.g. "HMACSHA256". */
    public final String hkdfAlgorithm;
    public final int keySizeInBytes;

    public GcmParams(byte[] inputKeyMaterial, String hkdfAlgorithm, int keySizeInBytes) {
        if (keySizeInBytes != 16 && keySizeInBytes != 32) {
            throw new IllegalArgumentException("key size must be 16 or 32 bytes");
        }
        if (inputKeyMaterial.length < keySizeInBytes) {
            throw new IllegalArgumentException("input key material too short");
        }
        this.inputKeyMaterial = Arrays.copyOf(inputKeyMaterial, inputKeyMaterial.length);
        this.hkdfAlgorithm = hkdfAlgorithm;
        this.keySizeInBytes = keySizeInBytes;
    }

    /** Length byte + salt + nonce prefix. */
    public int headerLength() {
        return 1 + keySizeInBytes + NONCE_PREFIX_SIZE;
    }

    /** The GCM parameters of one segment. */
    public static GCMParameterSpec paramsForSegment(byte[] noncePrefix, int segmentNumber, boolean last) {
        ByteBuffer nonce = ByteBuffer.allocate(12);
        nonce.put(noncePrefix);
        nonce.putInt(segmentNumber);
        nonce.put((byte) (last ? 1 : 0));
        return new GCMParameterSpec(TAG_SIZE_BITS, nonce.array());
    }
}
