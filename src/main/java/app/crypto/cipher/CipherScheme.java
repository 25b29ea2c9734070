package app.crypto.cipher;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/** Decrypts a segmented stream: reads the stream header once, then each segment in turn. */
public interface CipherScheme {
    /** Reads the header (salt and nonce prefix) and derives the key; aad is the associated data. */
    void initHeader(ByteBuffer header, byte[] aad) throws GeneralSecurityException;

    /** Decrypts segment segmentNumber (last says whether it is the final one) from in into out. */
    void decryptSegment(ByteBuffer in, int segmentNumber, boolean last, ByteBuffer out) throws GeneralSecurityException;
}
