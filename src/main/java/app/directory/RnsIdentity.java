/*
 * Holds one identity's key set and its 16-byte identityHash, derived from the encoded public keys
 * and the encryption key bytes. encryptTo and decryptWithRatchets pair a key agreement with Hkdf
 * and TokenCipher. sign uses signingKey, and destinationHash combines identityHash with the hashed
 * lxmf.delivery name. Methods that need privateKeys or signingKey throw IllegalStateException when
 * that key is null.
 */
package app.directory;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;

public class RnsIdentity {
    public final R4.g0_2 privateKeys;
    public final R4.h0_2 publicKeys;
    public final byte[] encryptionKeyBytes;
    public final byte[] identityHash;
    public final R4.A_2 signingKey;
    public final R4.B_2 encryptionKey;
    public final byte[] keyMaterial;
    public static final SecureRandom random = new SecureRandom();

    public RnsIdentity(R4.g0_2 privateKeys, R4.h0_2 publicKeys, R4.A_2 signingKey, R4.B_2 encryptionKey) {
        this.privateKeys = privateKeys;
        this.publicKeys = publicKeys;
        this.signingKey = signingKey;
        this.encryptionKey = encryptionKey;
        byte[] encoded = m6.d_2.e(publicKeys.d);
        M2.k_2.e(encoded, "getEncoded(...)");
        this.encryptionKeyBytes = encryptionKey.getEncoded();
        this.keyMaterial = y2.k_2.u(encoded, encryptionKeyBytes);
        // identityHash is the first 16 bytes of SHA-256 over encoded followed by
        // encryptionKeyBytes.
        this.identityHash = Hashes.truncatedHash16(encoded, encryptionKeyBytes);
    }

    /**
     * Returns null when the key agreement fails or TokenCipher throws TokenException; any other
     * exception propagates. The 64-byte cipher key comes from Hkdf over the shared secret, with
     * identity.identityHash as its third argument.
     */
    public static final byte[] tryDecrypt(R4.h0_2 remoteKey, RnsIdentity identity, byte[] token, R4.g0_2 privateKey) {
        byte[] shared;
        try {
            shared = CloseUtils.agree(privateKey, remoteKey);
        } catch (Exception e) {
            return null;
        }
        try {
            TokenCipher codec = new TokenCipher(Hkdf.derive(shared, 64, identity.identityHash));
            return codec.decryptToken(token);
        } catch (TokenException e) {
            return null;
        }
    }

    /**
     * Returns the plaintext with the index of the ratchet that opened it, -1 if only the identity
     * key did, or null if nothing did.
     */
    public final x2.f_2 decryptWithRatchets(List ratchets, byte[] data) {
        M2.k_2.f(data, "data");
        R4.g0_2 identityKey = this.privateKeys;
        if (identityKey == null) {
            throw new IllegalStateException("identity cannot decrypt");
        }
        // The input must be longer than 32 bytes. remoteKey is built from data at offset 0, and
        // the token from the range 32 to data.length.
        if (data.length <= 32) {
            return null;
        }
        R4.h0_2 remoteKey;
        try {
            remoteKey = new R4.h0_2(data, 0);
        } catch (Exception e) {
            return null;
        }
        byte[] token = y2.k_2.l(32, data.length, data);
        Iterator iterator = ratchets.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int next = index + 1;
            byte[] ratchetBytes = (byte[]) iterator.next();
            // Entries of any other length are skipped but still advance index, so the result is
            // the entry's list position. For example, [16-byte, matching 32-byte] yields 1.
            if (ratchetBytes.length == 32) {
                byte[] result = tryDecrypt(remoteKey, this, token, new R4.g0_2(ratchetBytes, 0));
                if (result != null) {
                    return new x2.f_2(result, Integer.valueOf(index));
                }
            }
            index = next;
        }
        // The identity's own private key is tried only after every ratchet has failed.
        byte[] result2 = tryDecrypt(remoteKey, this, token, identityKey);
        if (result2 != null) {
            return new x2.f_2(result2, Integer.valueOf(-1));
        }
        return null;
    }

    public final byte[] destinationHash() {
        // The 10-byte name hash and the 16-byte identityHash are hashed together, and the result
        // is cut to 16 bytes.
        byte[] appHash = Hashes.truncatedHash("lxmf.delivery");
        byte[] idHash = this.identityHash;
        M2.k_2.f(idHash, "identityHash");
        return Hashes.truncatedHash16(appHash, idHash);
    }

    public final byte[] encryptTo(byte[] plaintext, byte[] remotePublicKey) {
        R4.g0_2 ephemeral = new R4.g0_2(random);
        // Each call uses a fresh ephemeral key. Without remotePublicKey the data is encrypted to
        // this identity's own public key.
        R4.h0_2 targetKey = remotePublicKey != null ? new R4.h0_2(remotePublicKey, 0) : this.publicKeys;
        byte[] shared = CloseUtils.agree(ephemeral, targetKey);
        byte[] derived = Hkdf.derive(shared, 64, this.identityHash);
        TokenCipher token = new TokenCipher(derived);
        byte[] ephPublic = m6.d_2.e(ephemeral.a().d);
        M2.k_2.e(ephPublic, "getEncoded(...)");
        byte[] encrypted = token.encryptToken(plaintext);
        return y2.k_2.u(ephPublic, encrypted);
    }

    /**
     * Throws IllegalStateException without signingKey. Checked exceptions from signing are
     * rethrown unchecked through sneakyThrow.
     */
    public final byte[] sign(byte[] data) {
        try {
            M2.k_2.f(data, "data");
            R4.A_2 key = this.signingKey;
            if (key == null) {
                throw new IllegalStateException("identity cannot sign");
            }
            V4.e_2 signer = new V4.e_2(0);
            if ((Object) key instanceof B4.k_2) {
                throw new IllegalArgumentException("params should not be CryptoServicePurpose");
            }
            B4.p_2.a();
            signer.reset();
            signer.write(data, 0, data.length);
            if (key != null) {
                return signer.b(key);
            }
            throw new IllegalStateException("Ed25519Signer not initialised for signature generation.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        String hexStr = ByteUtils.toHex(this.identityHash);
        StringBuilder sb = new StringBuilder("<RnsIdentity ");
        sb.append(hexStr).append(">");
        return sb.toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
