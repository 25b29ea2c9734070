package app.welrora.delivery;

import app.directory.ReceiptRecord;
import app.directory.RnsIdentity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to the router's "sourceSigPub": maps an LXMF source hash to the sender's Ed25519
 * public key (32 bytes), or null while the sender's identity is unknown. MessageCodec.unpack calls
 * it to verify a message's signature. The last constructor argument picks the referenced function
 * (0: sourceSigPub, the only one). InputRouter kind 0 is the same reference under the merged
 * class's name; this one stays free of InputRouter's Compose parts.
 */
public final class SourceKeyReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SourceKeyReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        return sourceSigPub((LxmRouter) this.receiver, (byte[]) p0);
    }

    /**
     * The identity comes from the transport's known destinations (filled from announces), keyed by
     * the source's lxmf.delivery hash; null when the hash has no record or the record no identity.
     * encryptionKeyBytes is the encoding of the identity's Ed25519 public key (the second half of
     * its 64-byte public key), the key that signs.
     */
    static byte[] sourceSigPub(LxmRouter router, byte[] sourceHash) {
        ReceiptRecord known = router.transport.getSharedDestination(sourceHash);
        if (known == null) {
            return null;
        }
        RnsIdentity identity = known.destination;
        return identity != null ? identity.encryptionKeyBytes : null;
    }
}
