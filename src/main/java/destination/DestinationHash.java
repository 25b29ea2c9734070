package destination;

import app.directory.Hashes;

/** Reticulum destination hashes. */
public final class DestinationHash {
    private DestinationHash() {
    }

    /**
     * Hash of a SINGLE destination: the 10-byte name hash of "app.aspect1.aspect2..." followed by
     * the 16-byte identity hash, hashed and cut to 16 bytes. The public key is not part of the
     * hash (the identity hash already covers it).
     */
    public static byte[] computeKey(byte[] publicKey, byte[] identityHash, String appName, String... aspects) {
        StringBuilder name = new StringBuilder(appName);
        for (String aspect : aspects) {
            if (aspect.contains(".")) {
                throw new IllegalArgumentException("dots can't be used in aspects");
            }
            name.append('.').append(aspect);
        }
        byte[] nameHash = Hashes.truncatedHash(name.toString());
        return identityHash == null ? Hashes.truncatedHash16(nameHash) : Hashes.truncatedHash16(nameHash, identityHash);
    }
}
