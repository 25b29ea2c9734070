package app.directory;

import kotlin.Pair;

/**
 * Link signalling and proof helpers for the transport: the 3 signalling bytes (MTU in the low 21
 * bits, link mode in the top 3), the data a link proof signs, and packets no local destination
 * claims.
 */
public final class SendPayloadTask {
    private SendPayloadTask() {
    }

    /** The MTU and mode (as a pair of Integers) from the 3 signalling bytes at offset. */
    public static Pair parseSignalling(int offset, byte[] data) {
        int signalling = (data[offset] & 0xff) << 16 | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff);
        return new Pair(Integer.valueOf(signalling & 0x1fffff), Integer.valueOf((signalling >> 21) & 0x07));
    }

    /** The 3 signalling bytes for an MTU and a link mode. */
    public static byte[] encodeSignalling(int mtu, int mode) {
        int signalling = (mtu & 0x1fffff) | ((mode & 0x07) << 21);
        return new byte[]{(byte) (signalling >> 16), (byte) (signalling >> 8), (byte) signalling};
    }

    /** What a link proof signs: link id, ephemeral public key, signing key and signalling bytes. */
    public static byte[] signedProofData(int mtu, int mode, boolean hasSignalling, byte[] linkId, byte[] publicKey,
                                         byte[] signingPublicKey) {
        return RangeUtils.linkProofData(mtu, mode, hasSignalling, linkId, publicKey, signingPublicKey);
    }

    /**
     * A packet for a destination this node doesn't hold: nothing local takes delivery, so it is
     * reported unclaimed (false). Forwarding is the transit path's job, done before this.
     */
    public static boolean handleUnclaimed(Transport transport, Frame frame) {
        return false;
    }
}
