/*
 * One function object standing in for many small lambdas. The kind value is fixed at construction
 * and picks the branch in invoke, and state holds the captured object that the branch casts to its
 * own type. The argument is cast per branch as well, so each instance must be called with the
 * argument type its kind expects, or a ClassCastException follows. Branches that only act return
 * the shared unit value; predicate, mapping and factory branches return what they compute.
 */
package app.mesh.rns;

import app.ble.LogLineFormatter;
import app.ble.MeshChannel;
import app.ble.MeshNodeInfo;
import app.ble.NodeLogLine;
import lists.ItemKeyLambda;
import net.talrofen.android.crypto.MsvqscCodebook;
import app.directory.LxmfDestination;
import app.directory.RnsIdentity;
import app.rnode.FoundDevice;
import app.sos.RedactingMapper;
import app.sos.SosState;
import app.sos.SosManager;
import app.tunnel.BridgeConfig;
import app.tunnel.RelayClient;
import app.ui2.IndexedItemLambda;
import app.ui2.MessageListItemLambda;

import org.json.JSONArray;
import org.json.JSONException;

import java.security.SecureRandom;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public final class DispatchFunction implements L2.c_2 {
    public final int kind;
    public final Object state;

    public DispatchFunction(Object obj, int i) {
        this.kind = i;
        this.state = obj;
    }

    /**
     * Fixes kind at 6 and captures settings2, so invoke matches other SosState values against its
     * id; the SosManager argument is not stored.
     */
    public DispatchFunction(SosState settings2, SosManager sosManager) {
        this.kind = 6;
        this.state = settings2;
    }

    @Override
    public final Object invoke(Object obj) {
        x2.n_2 unit = x2.n_2.a;
        Object obj2 = this.state;
        switch (this.kind) {
            // Received bytes go to the interface's callback together with the interface name; when
            // no callback is set, they are dropped.
            case 0:
                byte[] bArr = (byte[]) obj;
                FramedInterface framedInterface = (FramedInterface) obj2;
                PacketListener callback = framedInterface.callback;
                if (callback != null) {
                    callback.receive(framedInterface.name, bArr);
                }
                return unit;
            // Same as kind 0, but for a PipeInterface and its listener field.
            case 1:
                byte[] bArr2 = (byte[]) obj;
                PipeInterface pipeInterface = (PipeInterface) obj2;
                PacketListener listener = pipeInterface.listener;
                if (listener != null) {
                    listener.receive(pipeInterface.name, bArr2);
                }
                return unit;
            case 2:
                String str = (String) obj;
                ((CompletableFuture) obj2).complete(str);
                return unit;
            // Returns the signature the destination's identity makes over the argument bytes.
            case 3:
                byte[] bArr3 = (byte[]) obj;
                return ((LxmfDestination) obj2).requireIdentity().sign(bArr3);
            // Builds a key object from the raw key bytes in state. Unless that object is a B4.k_2,
            // the writer is reset, given the whole argument and asked for its result over that
            // key; otherwise IllegalArgumentException is thrown.
            case 4:
                byte[] bArr4 = (byte[]) obj;
                SecureRandom random = RnsIdentity.random;
                byte[] key = (byte[]) obj2;
                V4.e_2 signer = new V4.e_2(0);
                R4.A_2 privateKey = new R4.A_2(key, 0);
                if (!((Object) privateKey instanceof B4.k_2)) {
                    B4.p_2.a();
                    signer.reset();
                    signer.write(bArr4, 0, bArr4.length);
                    return signer.b(privateKey);
                }
                throw new IllegalArgumentException("params should not be CryptoServicePurpose");
            // Any exception from decode is swallowed, so malformed input yields null instead of
            // failing the caller.
            case 5:
                MsvqscCodebook msvqscCodebook = (MsvqscCodebook) obj2;
                byte[] bArr5 = (byte[]) obj;
                Object obj3 = null;
                try {
                    obj3 = msvqscCodebook.decode(bArr5);
                } catch (Exception unused) {
                }
                return obj3;
            case 6:
                SosState settings2 = (SosState) obj;
                long j = ((SosState) obj2).getId();
                // True only when the argument has the captured id and is not active. For example,
                // with captured id 7, an inactive argument with id 7 gives true, while an active
                // id 7 or any id 8 gives false.
                return Boolean.valueOf(settings2.getId() == j && !settings2.isActive());
            case 7:
                SosState settings22 = (SosState) obj;
                // Copies the argument, passing the manager's current clock reading as the fourth
                // field and false for the boolean.
                return SosState.copy(settings22, null, null, (Long) ((SosManager) obj2).clock.invoke(), null, null, null, null, null, false, null, null, 33550335);
            case 8:
                t.f_2 lazyListScope = (t.f_2) obj;
                // Passes the list size and three lambdas built over the same captured list, so
                // each item index the scope asks for resolves against that one list.
                lazyListScope.b(((List) obj2).size(), new ItemKeyLambda(29, new RedactingMapper(27), (List) obj2), new IndexedItemLambda(6, (List) obj2), new T.a(-632812321, new MessageListItemLambda(1, (List) obj2), true));
                return unit;
            case 9:
                try {
                    // The argument is the array index. JSONException is rethrown unchecked through
                    // sneakyThrow because invoke cannot declare it.
                    String string = ((JSONArray) obj2).get((Integer) obj).toString();
                    return string;
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            case 10:
                FoundDevice device = (FoundDevice) obj;
                V.t_2 devices = (V.t_2) obj2;
                // adds the device unless one with the same address is already listed
                if (devices == null || devices.isEmpty()) {
                    devices.add(device);
                } else {
                    Iterator it = devices.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            devices.add(device);
                            break;
                        }
                        // The loop ends at the first listed device whose address matches, so a
                        // duplicate is not added; reaching the end of the list adds the new
                        // device.
                        if (M2.k_2.a(((FoundDevice) it.next()).address, device.address)) {
                            break;
                        }
                    }
                }
                return unit;
            case 11:
                MeshNodeInfo meshNodeInfo = (MeshNodeInfo) obj;
                long nodeNum = ((MeshNodeInfo) obj2).nodeNum;
                // Matches entries by node number only; every other field is ignored.
                return Boolean.valueOf(meshNodeInfo.nodeNum == nodeNum);
            case 12:
                MeshChannel meshChannel = (MeshChannel) obj;
                int i = ((MeshChannel) obj2).index;
                return Boolean.valueOf(meshChannel.index == i);
            case 13:
                NodeLogLine nodeLogLine = (NodeLogLine) obj;
                DateTimeFormatter formatter = LogLineFormatter.timeFormatter;
                return LogLineFormatter.format(nodeLogLine, (ZoneId) obj2);
            case 14:
                byte[] bArr6 = (byte[]) obj;
                BytePatternMatcher matcher = (BytePatternMatcher) obj2;
                // advances the byte-pattern match and fires the callback once the whole pattern is seen
                int length = bArr6.length;
                int i2 = 0;
                // The position is stored on the matcher, so a pattern split across two chunks is
                // still found.
                while (i2 < length) {
                    byte b = bArr6[i2];
                    if (b == ((byte[]) matcher.pattern)[matcher.position]) {
                        matcher.position++;
                    } else {
                        // On a mismatch the match restarts at 1 if the byte equals the pattern's
                        // first byte, and at 0 otherwise. Example with pattern AB and input AAB: A
                        // gives 1; the second A fails against B but restarts at 1; B reaches 2,
                        // the callback fires and the position resets to 0.
                        matcher.position = b == ((byte[]) matcher.pattern)[0] ? 1 : 0;
                    }
                    if (matcher.position == ((byte[]) matcher.pattern).length) {
                        matcher.position = 0;
                        ((L2.a) matcher.onMatch).invoke();
                    }
                    i2++;
                }
                return unit;
            case 15:
                L2.c_2 onFrame = (L2.c_2) obj;
                Object companion = RelayClient.Companion;
                BridgeConfig config = (BridgeConfig) obj2;
                L2.c_2 wakeUp = null; // not read: mask 32 gives the logger its default
                String ownBridgeId = config.ownBridgeId;
                String password = config.password;
                String hubApiBase = config.hubApiBase;
                String targetBridgeId = config.targetBridgeId;
                // The argument becomes the frame callback. The config fields are passed in the
                // order hub base, target bridge, own bridge, password.
                return new RelayClient(hubApiBase, targetBridgeId, ownBridgeId, password, onFrame, wakeUp, 32);
            case 16:
                String line = (String) obj;
                StringBuilder sb = (StringBuilder) obj2;
                sb.append(line);
                sb.append('\n');
                return unit;
            case 17:
                // A collection that contains itself prints a placeholder instead of recursing into
                // its own toString.
                return obj == ((y2.a) obj2) ? "(this Collection)" : String.valueOf(obj);
            default:
                // Every kind above 17 lands here and renders a map entry as key=value, replacing
                // the map itself with a placeholder on either side.
                Map.Entry entry = (Map.Entry) obj;
                y2.e_2 thisMap = (y2.e_2) obj2;
                StringBuilder sb2 = new StringBuilder();
                Object obj4 = (Object) entry.getKey();
                if (obj4 == thisMap) {
                    obj4 = "(this Map)";
                }
                sb2.append(obj4);
                sb2.append('=');
                Object obj5 = (Object) entry.getValue();
                if (obj5 == thisMap) {
                    obj5 = "(this Map)";
                }
                sb2.append(obj5);
                return sb2.toString();
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e); the method
        // never returns.
        throw (T) thrown;
    }
}
