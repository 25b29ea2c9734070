/*
 * Single-argument lambda that dispatches on kind to one of thirty small mappings. They derive
 * values from node signals, topology nodes, hearings and stored entities, look up labels, set
 * fixed semantics descriptions, format bytes as hex, draw random numbers, and forward bytes to the
 * radio link. Each instance is fixed to one mapping at construction, and the kinds that cast their
 * argument fail with a ClassCastException on the wrong type. Mappings with nothing to return give
 * back x2.n_2.a.
 */
package app.ui2;

import java.util.Arrays;
import java.util.Set;

import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.MessageDeliveryEntity;
import net.talrofen.android.data.WarningEntity;
import net.talrofen.android.service.GatewayService;

import app.aprs.Ax25Address;
import app.bits.BitUtils;
import app.ble.MeshNodeInfo;
import app.ble.BleNodeManager;
import app.chat.ui.NodeSignal;
import app.ui.screens.ValueLabels;

public final class MappingLambda implements L2.c_2 {
    public final int kind;

    public MappingLambda(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean isEmpty = false;

        x2.n_2 unit = x2.n_2.a;

        switch (kind) {
            case 0:
                Integer minutes = (Integer) arg;
                return BitUtils.withSuffix(minutes, " h");

            case 1: {
                x2.f_2 pair = (x2.f_2) arg;
                M2.k_2.f(pair, "<destruct>");

                NodeSignal signal = (NodeSignal) pair.d;
                Integer category;
                // Direct signals give 0 whatever their hop count, relayed ones with hops > 0 give
                // 1, and the rest give 2; for example direct=false with hops=3 yields 1.
                if (signal.direct) {
                    category = 0;
                } else if (signal.hops > 0) {
                    category = 1;
                } else {
                    category = 2;
                }
                return category;
            }

            case 2: {
                x2.f_2 pair = (x2.f_2) arg;
                M2.k_2.f(pair, "<destruct>");

                Float snr = ((NodeSignal) pair.d).snr;
                // A missing SNR counts as 0, and the value is negated so an ascending order on
                // this result lists higher SNR first: 7.5 maps to -7.5, which comes ahead of 3.0
                // at -3.0.
                float value = snr != null ? snr.floatValue() : 0.0F;
                return -value;
            }

            case 3:
                x2.f_2 signalEntry = (x2.f_2) arg;
                M2.k_2.f(signalEntry, "<destruct>");
                return ((NodeSignal) signalEntry.d).hops;

            case 4:
                x2.f_2 nodeEntry = (x2.f_2) arg;
                M2.k_2.f(nodeEntry, "it");
                // This kind reads the node from component c of the pair, whereas kinds 1 to 3 read
                // the signal from component d.
                return ((MeshNodeInfo) nodeEntry.c).nodeNum;

            case 5:
                byte[] data = (byte[]) arg;
                M2.k_2.f(data, "data");
                BleNodeManager radioLink = GatewayService.bleManager;
                // With no bleManager on GatewayService the bytes are dropped without error, and
                // the result is the same either way.
                if (radioLink != null) {
                    radioLink.writeToRadio(data);
                }
                return unit;

            case 6:
                MessageDeliveryEntity delivery6 = (MessageDeliveryEntity) arg;
                M2.k_2.f(delivery6, "it");
                return delivery6.id;

            case 7:
                MessageDeliveryEntity delivery7 = (MessageDeliveryEntity) arg;
                M2.k_2.f(delivery7, "it");
                return delivery7.id;

            case 8:
                AccessRuleEntity rule9 = (AccessRuleEntity) arg;
                M2.k_2.f(rule9, "it");
                return rule9.id;

            case 9: {
                String addrInput10 = (String) arg;
                M2.k_2.f(addrInput10, "it");
                return ValueLabels.label(addrInput10);
            }

            case 10: {
                String retryText11 = (String) arg;
                M2.k_2.f(retryText11, "it");

                // A null result from V2.p_2.v1 falls back to level 1, so such text maps to "Keep
                // trying".
                Integer retryCount = V2.p_2.v1(retryText11);
                int retryLevel = retryCount != null ? retryCount.intValue() : 1;

                Set staticActions = DeliveryActionsKt.actions;

                // Levels of 0 or below give "Try once", exactly 1 gives "Keep trying", and 2 or
                // more give "Keep trying (high)".
                return retryLevel <= 0 ? "Try once"
                        : retryLevel == 1 ? "Keep trying"
                        : "Keep trying (high)";
            }

            case 11: {
                String addrInput12 = (String) arg;
                M2.k_2.f(addrInput12, "it");
                return ValueLabels.label(addrInput12);
            }

            case 12: {
                String text13 = (String) arg;
                M2.k_2.f(text13, "it");
                return ResolverHolder.describe(text13);
            }

            case 13: {
                String inputText14 = (String) arg;
                M2.k_2.f(inputText14, "it");
                // The text is accepted but not used; only the unit value comes back.
                return unit;
            }

            case 14: {
                D0.i_2 semantics15 = (D0.i_2) arg;
                M2.k_2.f(semantics15, "$this$semantics");
                // Passes a fixed description string to D0.s_2.e on the semantics receiver; kinds
                // 15 and 21 do the same with their own text.
                D0.s_2.e(semantics15, "Use the Hub");
                return unit;
            }

            case 15: {
                D0.i_2 semantics16 = (D0.i_2) arg;
                M2.k_2.f(semantics16, "$this$semantics");
                D0.s_2.e(semantics16, "Messages through the Hub");
                return unit;
            }

            case 16: {
                Hearing hearing17 = (Hearing) arg;
                M2.k_2.f(hearing17, "it");
                // Joins the three fields as hearer>heard:byOurRadio, so hearer 5, heard 9 and true
                // give "5>9:true".
                return hearing17.hearer + ">" + hearing17.heard + ":" + hearing17.byOurRadio;
            }

            case 17: {
                TopoNode node18 = (TopoNode) arg;
                M2.k_2.f(node18, "it");
                // This is the negated isMe value, and false sorts before true, so an ascending
                // order puts the local node first.
                return !node18.isMe;
            }

            case 18: {
                TopoNode node19 = (TopoNode) arg;
                M2.k_2.f(node19, "it");
                // lastSeen is negated, so an ascending order puts the most recently seen node
                // first.
                return -node19.lastSeen;
            }

            case 19: {
                TopoNode node20 = (TopoNode) arg;
                M2.k_2.f(node20, "it");
                return node20.num;
            }

            case 20: {
                Long lastMentionMillis = (Long) arg;
                // Unboxing here makes a null argument throw; otherwise the argument is returned
                // unchanged.
                lastMentionMillis.longValue();
                return lastMentionMillis;
            }

            case 21: {
                D0.i_2 semantics22 = (D0.i_2) arg;
                M2.k_2.f(semantics22, "$this$semantics");
                D0.s_2.e(semantics22, "Warning");
                return unit;
            }

            case 22: {
                WarningEntity warning23 = (WarningEntity) arg;
                M2.k_2.f(warning23, "it");
                return warning23.id;
            }

            case 23:
                M2.k_2.f(arg, "it");
                Q2.d_2.c.getClass();
                // random value in 65536..Integer.MAX_VALUE
                int randomValue = Q2.d_2.d.f().nextInt(2147418112);
                // The nextInt bound 2147418112 plus the 65536 offset is exactly 2^31, so the
                // largest sum is Integer.MAX_VALUE and cannot overflow.
                return randomValue + 65536;

            case 24:
                // isEmpty is never reassigned, so this gives true only for a null argument and
                // false for anything else.
                return arg == null ? true : isEmpty;

            case 25:
                C2.g_2 item26 = (C2.g_2) arg;
                return item26 instanceof X2.t_2 ? (X2.t_2) item26 : null;

            case 26:
                // Returns the constant 500 whatever the argument.
                return 500L;

            case 27:
                Byte styleByte27 = (Byte) arg;
                Object[] formatArgs27 = new Object[]{styleByte27};
                // Formats the byte as two-digit lowercase hex; %x on a Byte treats negatives as
                // unsigned, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(formatArgs27, formatArgs27.length));

            case 28:
                Byte anotherByte28 = (Byte) arg;
                Object[] formatArgs28 = new Object[]{anotherByte28};
                return String.format("%02x", Arrays.copyOf(formatArgs28, formatArgs28.length));

            default:
                // Any kind above 28 lands here and turns an Ax25Address into text through
                // toCallSign().
                Ax25Address addr29 = (Ax25Address) arg;
                M2.k_2.f(addr29, "it");
                return addr29.toCallSign();
        }
    }
}
