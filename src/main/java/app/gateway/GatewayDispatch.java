/*
 * Turns an input passed to this one-argument function into work on a GatewayService, and the kind
 * fixed at construction picks the branch. APRS packets and raw AX.25 frames are parsed and passed
 * straight to the service's dispatch. Message, delivery, hub, text and map inputs start coroutines
 * on the service scope and return Unit at once. Two kinds build transports around the service
 * scope, and the rest block the calling thread on BlockingContext and return the loaded list or
 * bytes. The argument must have the type its kind casts to, or the cast throws ClassCastException.
 */
package app.gateway;

import app.aprs.AprsEncoder;
import app.aprs.AprsPacket;
import app.aprs.Ax25Frame;
import app.ble.BleNodeManager;
import app.collections.CollectionUtils;
import app.coroutines.BlockingContext;
import app.coroutines.CoroutineLauncher;
import app.welrora.delivery.DeliveryRequest;
import app.welrora.delivery.LxmfMessage;
import app.mesh.rns.Iridium9704Transport;
import app.mesh.rns.MeshFragmenter;
import app.text.StringUtils;
import app.transport.spp.ModemLink;
import app.ui2.MappingLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import talrofen.hub.HubCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.talrofen.android.service.GatewayService;

public final class GatewayDispatch implements Function1 {
    /**
     * Kinds 0 to 14 each have their own branch in invoke; any other value falls through to the
     * Boolean branch at the end.
     */
    public final int kind;

    public final GatewayService service;

    public GatewayDispatch(GatewayService gatewayService, int i) {
        this.kind = i;
        this.service = gatewayService;
    }

    @Override
    public final Object invoke(Object obj) {
        BlockingContext blockingContext = BlockingContext.INSTANCE;
        Unit unit = Unit.INSTANCE;
        GatewayService gatewayService = this.service;
        // Each case casts obj to a different type, so one instance serves only the single input
        // type of its kind.
        switch (this.kind) {
            case 0: {
                AprsPacket pkt = (AprsPacket) obj;
                ServiceCompanion companion = GatewayService.Companion;
                Intrinsics.checkNotNullParameter(pkt, "pkt");
                gatewayService.dispatch(pkt);
                return unit;
            }
            case 1: {
                Ax25Frame frame = (Ax25Frame) obj;
                ServiceCompanion companion = GatewayService.Companion;
                Intrinsics.checkNotNullParameter(frame, "ax25Frame");
                ArrayList path = frame.path;
                String pathStr = "";
                // An empty path leaves pathStr as the empty string; otherwise the entries are
                // mapped through MappingLambda and joined with commas.
                if (!path.isEmpty()) {
                    pathStr = CollectionUtils.joinToString(path, ",", null, null, new MappingLambda(29), 30);
                }
                // A frame with no info bytes has no type byte to read, so it is dispatched with
                // '\0' as its type and an empty info string.
                if (frame.info.length == 0) {
                    String info = new String(frame.info, Charsets.UTF_8);
                    gatewayService.dispatch(new AprsPacket(frame.source.toCallSign(), frame.destination.toCallSign(), pathStr, '\0', info, 2040));
                    return unit;
                }
                // The first info byte is the APRS data type identifier
                char c = (char) frame.info[0];
                String info = new String(frame.info, Charsets.UTF_8);
                // The packet keeps the whole info field, type byte included; the branches below
                // pass only the text after the prefix to parsePosition.
                AprsPacket aprsPkt = new AprsPacket(frame.source.toCallSign(), frame.destination.toCallSign(), pathStr, c, info, 2032);
                switch (c) {
                    case '!': {
                        // For '!' and '=' the position starts straight after the type byte, so
                        // only one byte is skipped.
                        String info2 = new String(frame.info, 1, frame.info.length - 1, Charsets.UTF_8);
                        gatewayService.dispatch(AprsEncoder.parsePosition(aprsPkt, info2));
                        return unit;
                    }
                    case '/':
                    case '@':
                        // Position follows the type byte and a 7-character timestamp
                        if (frame.info.length > 8) {
                            String info3 = new String(frame.info, 8, frame.info.length - 8, Charsets.UTF_8);
                            aprsPkt = AprsEncoder.parsePosition(aprsPkt, info3);
                        }
                        gatewayService.dispatch(aprsPkt);
                        return unit;
                    case '=': {
                        String info4 = new String(frame.info, 1, frame.info.length - 1, Charsets.UTF_8);
                        gatewayService.dispatch(AprsEncoder.parsePosition(aprsPkt, info4));
                        return unit;
                    }
                    case ':': {
                        String info5 = new String(frame.info, 1, frame.info.length - 1, Charsets.UTF_8);
                        // A message needs the 9-character addressee, a ':' and at least one more
                        // character, 11 in all; anything shorter goes out as a plain packet.
                        if (info5.length() < 11) {
                            gatewayService.dispatch(aprsPkt);
                            return unit;
                        }
                        // The addressee field is space-padded to 9 characters, so trimming "NODE1
                        // " yields "NODE1".
                        String addresseeField = info5.substring(0, 9);
                        Intrinsics.checkNotNullExpressionValue(addresseeField, "substring(...)");
                        String addressee = StringUtils.trim(addresseeField).toString();
                        if (info5.length() >= 11 && info5.charAt(9) == ':') {
                            String messageText = info5.substring(10);
                            Intrinsics.checkNotNullExpressionValue(messageText, "substring(...)");
                            String messageId;
                            // Text after the first '{' becomes the message id and is cut from the
                            // text, so "hi{7" gives text "hi" and id "7"; with no brace the id is
                            // empty.
                            int braceIndex = StringUtils.indexOf(messageText, '{', 0, 6);
                            if (braceIndex >= 0) {
                                messageId = messageText.substring(braceIndex + 1);
                                Intrinsics.checkNotNullExpressionValue(messageId, "substring(...)");
                                messageText = messageText.substring(0, braceIndex);
                                Intrinsics.checkNotNullExpressionValue(messageText, "substring(...)");
                            } else {
                                messageId = "";
                            }
                            gatewayService.dispatch(AprsPacket.copy(aprsPkt, 0.0d, 0.0d, null, null, messageText, addressee, messageId, 2303));
                            return unit;
                        }
                        // When character 9 is not ':', only the addressee is added to the packet.
                        gatewayService.dispatch(AprsPacket.copy(aprsPkt, 0.0d, 0.0d, null, null, null, addressee, null, 3583));
                        return unit;
                    }
                    default:
                        gatewayService.dispatch(aprsPkt);
                        return unit;
                }
            }
            case 2: {
                LxmfMessage m = (LxmfMessage) obj;
                ServiceCompanion companion = GatewayService.Companion;
                Intrinsics.checkNotNullParameter(m, "m");
                // Cases 2 to 8, 13 and 14 hand their input to a job on the service scope and
                // return Unit without waiting for the job to finish.
                CoroutineLauncher.launch(gatewayService.scope, null, new LxmfReceiveJob(m, gatewayService, null), 3);
                return unit;
            }
            case 3: {
                DeliveryRequest o = (DeliveryRequest) obj;
                ServiceCompanion companion = GatewayService.Companion;
                Intrinsics.checkNotNullParameter(o, "o");
                CoroutineLauncher.launch(gatewayService.scope, null, new ForwardStatusJob(o, gatewayService, null), 3);
                return unit;
            }
            case 4: {
                HubCommand cmd = (HubCommand) obj;
                CoroutineLauncher.launch(gatewayService.scope, null, new SendFrameTask(cmd, gatewayService, null), 3);
                return unit;
            }
            case 5: {
                String connectionId = (String) obj;
                CoroutineLauncher.launch(gatewayService.scope, null, new ServiceStarter(null, connectionId, gatewayService), 3);
                return unit;
            }
            case 6: {
                String cotXml = (String) obj;
                CoroutineLauncher.launch(gatewayService.scope, null, new CotPositionStore(null, cotXml, gatewayService), 3);
                return unit;
            }
            case 7: {
                String newKey = (String) obj;
                CoroutineLauncher.launch(gatewayService.scope, null, new PreferenceSetter(null, newKey, gatewayService), 3);
                return unit;
            }
            case 8: {
                String text = (String) obj;
                CoroutineLauncher.launch(gatewayService.scope, null, new GatewaySendTask(null, text, gatewayService), 3);
                return unit;
            }
            case 9: {
                BleNodeManager bleNodeManager = (BleNodeManager) obj;
                // Kinds 9 and 10 return a new object tied to the service scope instead of Unit, so
                // callers use the result.
                return new MeshFragmenter(bleNodeManager, gatewayService.scope);
            }
            case 10: {
                ModemLink modemLink = (ModemLink) obj;
                return new Iridium9704Transport(modemLink, (app.compose.ComposeContext) (Object) gatewayService.scope);
            }
            case 11: {
                int intValue = ((Integer) obj).intValue();
                // Kinds 11, 12 and the default block the calling thread until the loader running
                // on BlockingContext returns, so a main-thread caller waits for the whole load.
                return (List) CoroutineLauncher.runBlocking(blockingContext, new TransportMessageLoader(gatewayService, intValue, null));
            }
            case 12:
                return (List) CoroutineLauncher.runBlocking(blockingContext, new MessageAttachmentLoader(gatewayService, ((Long) obj).longValue(), null));
            case 13: {
                Map cfgs = (Map) obj;
                CoroutineLauncher.launch(gatewayService.scope, null, new ConditionalStarter(gatewayService, cfgs, null), 3);
                return unit;
            }
            case 14: {
                Map data = (Map) obj;
                CoroutineLauncher.launch(gatewayService.scope, null, new ApplyHubSettings(gatewayService, data, null), 3);
                return unit;
            }
            default:
                // Any kind without its own case lands here and needs a Boolean argument; the
                // result is the byte array the action produces.
                return (byte[]) CoroutineLauncher.runBlocking(blockingContext, new SendActionLambda(gatewayService, ((Boolean) obj).booleanValue(), null));
        }
    }
}
