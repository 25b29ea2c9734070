package app.codec;

import app.directory.LinkProof;
import app.directory.TokenException;

import java.util.Arrays;

/** Reads link proofs (the data of a link request's proof packet). */
public final class ProofCodec {
    private ProofCodec() {
    }

    /**
     * A proof is a 64-byte signature and a 32-byte X25519 public key, optionally followed by 3
     * signalling bytes; any other length is refused with TokenException.
     */
    public static LinkProof parseLinkProof(byte[] data) throws TokenException {
        if (data.length != 96 && data.length != 99) {
            throw new TokenException("invalid link proof length " + data.length);
        }
        byte[] signature = Arrays.copyOfRange(data, 0, 64);
        byte[] publicKey = Arrays.copyOfRange(data, 64, 96);
        if (data.length == 99) {
            int signalling = (data[96] & 0xff) << 16 | (data[97] & 0xff) << 8 | (data[98] & 0xff);
            return new LinkProof(signature, publicKey, true, signalling & 0x1fffff, (signalling >> 21) & 0x07);
        }
        return new LinkProof(signature, publicKey, false, 500, 1);
    }
}
