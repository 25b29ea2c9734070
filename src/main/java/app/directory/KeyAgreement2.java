package app.directory;

import app.crypto.X25519PrivateKey;
import app.crypto.X25519PublicKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The transport's key work (X25519 agreement, Ed25519 checks, through {@link CloseUtils}) and its
 * choice of interfaces for rebroadcast traffic.
 */
public final class KeyAgreement2 {
    private KeyAgreement2() {
    }

    /** The 32-byte X25519 shared secret of a private and a public key. */
    public static byte[] sharedSecret(X25519PrivateKey privateKey, X25519PublicKey publicKey) {
        return CloseUtils.agree(privateKey, publicKey);
    }

    /** The 32-byte X25519 public key of a 32-byte private key. */
    public static byte[] publicFromPrivate(byte[] privateKey) {
        return CloseUtils.hash(privateKey);
    }

    /** Ed25519 check of signature over data; key is Ed25519 parameters or raw 32 bytes. */
    public static boolean verifySignature(Object key, byte[] data, byte[] signature) {
        return CloseUtils.verifySignature(key, data, signature);
    }

    /** Ed25519 check of a delivery proof: signature over the packet hash by the receiver's key. */
    public static boolean verifyProof(byte[] verifyKey, byte[] packetHash, byte[] signature) {
        return CloseUtils.verifyTruncated(verifyKey, packetHash, signature);
    }

    /**
     * The attached interfaces, beyond the configured ones (settings.interfaceIds), that traffic of
     * this kind for dest also goes to: every interface the core lists that is not configured,
     * is not the one the traffic came in on, and may carry it ({@link #mayRebroadcast}).
     */
    public static List filterInterfaces(Transport transport, byte[] dest, TrafficKind kind, String receivedFrom) {
        List configured = transport.settings.interfaceIds();
        List extra = new ArrayList();
        Object core = transport.settings.core;
        if (!(core instanceof NodeCore)) {
            return extra;
        }
        Object map = ((NodeCore) core).interfaceProvider.invoke();
        if (!(map instanceof Map)) {
            return extra;
        }
        for (Object key : ((Map) map).keySet()) {
            String iface = String.valueOf(key);
            if (configured.contains(iface) || iface.equals(receivedFrom)) {
                continue;
            }
            if (kind == TrafficKind.ANNOUNCE && !mayRebroadcast(transport, iface, dest)) {
                continue;
            }
            extra.add(iface);
        }
        return extra;
    }

    /**
     * Whether an announce for dest may go out on iface: the interface must still be attached, and a
     * satellite link with a policy (RnsStack.applyPaidLinkPolicy) carries only the listed addresses.
     */
    public static boolean mayRebroadcast(Transport transport, String iface, byte[] dest) {
        Object core = transport.settings.core;
        if (!(core instanceof NodeCore)) {
            return false;
        }
        PathEntry policy = (PathEntry) transport.interfaceModes.get(iface);
        if (policy != null && !policy.containsHash(dest)) {
            return false;
        }
        Object map = ((NodeCore) core).interfaceProvider.invoke();
        return map instanceof Map && ((Map) map).containsKey(iface);
    }
}
