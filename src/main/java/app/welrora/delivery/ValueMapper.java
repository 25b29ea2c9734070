/*
 * One-argument function whose selector, fixed at construction, picks one of many unrelated
 * mappings. These include attachment and neighbor labels, propagation-node keys, a range check,
 * hex formatting, and forwarding strings to Android log tags. Others test route expiry, sleep,
 * convert passes into windows, cast interfaces and publish a CoT string. Each case casts its
 * argument to the type it expects, so a mismatched argument throws ClassCastException.
 */
package app.welrora.delivery;

import app.ble.MeshNeighbor;
import app.ble.PacketCodec;
import app.ble.PassWindow;
import app.directory.ByteFormat;
import app.directory.RangeUtils;
import app.mesh.rns.AutoInterface;
import app.mesh.rns.RnodeRnsInterface;
import app.mesh.rns.RnsInterface;
import app.mesh.rns.RnsTcpServer;
import app.mesh.rns.RouteEntry;
import app.orbit.PassPrediction;
import app.transport.spp.Destination;

import android.util.Log;

import java.util.Arrays;
import java.util.Map;

import net.talrofen.android.hub.HubReporter;
import net.talrofen.android.service.GatewayService;

public final class ValueMapper implements L2.c_2 {
    public final int selector;

    public ValueMapper(int i) {
        this.selector = i;
    }

    /**
     * Always uses selector 2, the integer range check.
     */
    public ValueMapper(RouterConfig routerConfig) {
        this.selector = 2;
    }

    @Override
    public final Object invoke(Object obj) {
        x2.n_2 unit = x2.n_2.a;
        switch (this.selector) {
            case 0: {
                Attachment attachment = (Attachment) obj;
                M2.k_2.f(attachment, "it");
                String kind = attachment.kind;
                boolean isAudio = M2.k_2.a(kind, "audio");
                byte[] data = attachment.data;
                if (isAudio) {
                    Object modes = CodecModes.codec2Modes;
                    // Audio labels go through describeMode: mode 8 with 600 bytes gives audio
                    // Codec2 2400 600 B. Images show their format, and other kinds show just kind
                    // and size.
                    return "audio " + CodecModes.describeMode(attachment.mode) + " " + data.length + " B";
                }
                if (M2.k_2.a(kind, "image")) {
                    return "image " + attachment.format + " " + data.length + " B";
                }
                return kind + " " + data.length + " B";
            }
            case 1: {
                PropagationNodeInfo propagationNodeInfo = (PropagationNodeInfo) obj;
                M2.k_2.f(propagationNodeInfo, "it");
                // Negating lastSeenMs means that ordering by this key ascending puts the most
                // recently seen node first.
                return -propagationNodeInfo.lastSeenMs;
            }
            case 2:
                // Inclusive on both ends: 1 and 1000000 pass, while 0 and 1000001 fail.
                return Boolean.valueOf(1 <= ((Integer) obj).intValue() && ((Integer) obj).intValue() <= 1000000);
            case 3: {
                PropagationNodeInfo propagationNodeInfo = (PropagationNodeInfo) obj;
                M2.k_2.f(propagationNodeInfo, "it");
                return Integer.valueOf(propagationNodeInfo.hops);
            }
            case 4:
                // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so -1 gives ff. Selectors 16, 17, 18 and 24 repeat this.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 5: {
                String message = (String) obj;
                M2.k_2.f(message, "it");
                // Selectors 5, 7 to 10 and 14 log the string at info level under a fixed tag, and
                // 13 logs at debug level; all of them return unit.
                Log.i("RnsAuto", message);
                return unit;
            }
            case 6: {
                RouteEntry routeEntry = (RouteEntry) obj;
                M2.k_2.f(routeEntry, "it");
                // True only when the current time is strictly past expiresAt, read as epoch
                // milliseconds; at exactly expiresAt it returns false.
                return Boolean.valueOf(System.currentTimeMillis() > routeEntry.expiresAt);
            }
            case 7: {
                String message = (String) obj;
                M2.k_2.f(message, "it");
                Log.i("RnsRnode", message);
                return unit;
            }
            case 8: {
                String message = (String) obj;
                M2.k_2.f(message, "it");
                Log.i("RnsRnode", message);
                return unit;
            }
            case 9: {
                String message = (String) obj;
                M2.k_2.f(message, "it");
                Log.i("RnsRnode", message);
                return unit;
            }
            case 10: {
                String message = (String) obj;
                M2.k_2.f(message, "it");
                Log.i("RnsTcpServer", message);
                return unit;
            }
            case 11:
                try {
                    // Blocks the calling thread for the given milliseconds. An interrupt surfaces
                    // as an undeclared InterruptedException, and sleep has already cleared the
                    // interrupted status by then.
                    Thread.sleep(((Long) obj).longValue());
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
                return unit;
            case 12: {
                byte[] bytes = (byte[]) obj;
                M2.k_2.f(bytes, "it");
                // Selectors 12 and 15 both render the whole byte array through ByteFormat.toHex.
                return ByteFormat.toHex(bytes);
            }
            case 13: {
                String message = (String) obj;
                M2.k_2.f(message, "it");
                Log.d("RnsStack", message);
                return unit;
            }
            case 14: {
                String message = (String) obj;
                M2.k_2.f(message, "it");
                Log.i("RnsStack", message);
                return unit;
            }
            case 15: {
                byte[] bytes = (byte[]) obj;
                M2.k_2.f(bytes, "it");
                return ByteFormat.toHex(bytes);
            }
            case 16:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 17:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 18:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 19: {
                PassPrediction passPrediction = (PassPrediction) obj;
                M2.k_2.f(passPrediction, "it");
                long duration = passPrediction.losUnix - passPrediction.aosUnix;
                // The duration is capped at 65535 before the int cast, so a difference of 70000
                // becomes 65535. The peak elevation is truncated to int and passed to
                // RangeUtils.clamp with bounds 0 and 90.
                if (duration > 65535) {
                    duration = 65535;
                }
                return new PassWindow(passPrediction.aosUnix, (int) duration, RangeUtils.clamp((int) passPrediction.peakElevDeg, 0, 90));
            }
            case 20:
                // Selector 20 wraps a Destination in a new RnsInterface, while 21 to 23 only cast
                // and return the same object.
                return new RnsInterface((Destination) obj);
            case 21:
                return (AutoInterface) obj;
            case 22:
                return (RnodeRnsInterface) obj;
            case 23:
                return (RnsTcpServer) obj;
            case 24:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 25:
                // Any kind other than audio is labelled Photo.
                return M2.k_2.a(((Attachment) obj).kind, "audio") ? "Voice note" : "Photo";
            case 26: {
                String cot = (String) obj;
                // The reporter is read once into a local, so it cannot turn null between the check
                // and the call. With no reporter, the CoT string is dropped.
                HubReporter hubReporter = GatewayService.hubReporter;
                if (hubReporter != null) {
                    hubReporter.publishTakCot(cot);
                }
                return unit;
            }
            case 27: {
                MeshNeighbor meshNeighbor = (MeshNeighbor) obj;
                M2.k_2.f(meshNeighbor, "it");
                // Appends the SNR in parentheses to the formatted node id, as id(7dB) for an SNR
                // of 7.
                return PacketCodec.formatNodeId(meshNeighbor.nodeId) + "(" + meshNeighbor.snr + "dB)";
            }
            case 28:
                return PacketCodec.formatNodeId(((Long) obj).longValue());
            default: {
                Map.Entry entry = (Map.Entry) obj;
                M2.k_2.f(entry, "<destruct>");
                String key = (String) entry.getKey();
                int intValue = ((Number) entry.getValue()).intValue();
                // Counts above 1 get a suffix: (ping, 3) gives ping x3, while a count of 1 or less
                // gives just ping.
                return intValue > 1 ? key + " x" + intValue : key;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
