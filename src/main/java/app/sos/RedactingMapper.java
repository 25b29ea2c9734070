/*
 * Maps one argument to a result in a branch fixed by kind. Kinds 0 to 3 build SosState copies, 4
 * is a predicate on the state, 5 to 12 return placeholder text, and most others pick one field of
 * a record. Kind 19 formats a byte as hex, and 21 and 22 build a dBm label. An instance always
 * runs the same branch.
 */
package app.sos;

import a3.W_2;

import java.util.Arrays;

import app.ble.NodeMessage;
import app.orbit.PassPrediction;
import app.store.ConversationSummary;
import app.store.DeliveryStatRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.talrofen.android.data.AuditLogEntity;
import net.talrofen.android.data.Message;
import net.talrofen.android.data.MessageDeliveryEntity;
import net.talrofen.android.data.NodePosition;
import net.talrofen.android.data.ProviderCredential;

// Several small lambdas share this class; kind selects which body runs.
public final class RedactingMapper implements Function1 {
    /**
     * Set once at construction; any value outside 0 to 28 reaches the default branch.
     */
    public final int kind;

    public RedactingMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The manager argument is not stored; this constructor only selects kind 4.
     */
    public RedactingMapper(SosManager manager) {
        this.kind = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0 to 3 return the result of SosState.copy, differing only in the boolean and
            // the final mask they pass; only kind 2 passes true.
            case 0:
                SosState sosState = (SosState) obj;
                Intrinsics.checkNotNullParameter(sosState, "it");
                return SosState.copy(sosState, null, null, null, null, null, null, null, null, false, null, null, 16777215);
            case 1:
                SosState sosState2 = (SosState) obj;
                Intrinsics.checkNotNullParameter(sosState2, "it");
                return SosState.copy(sosState2, null, null, null, null, null, null, null, null, false, null, null, 25165823);
            case 2:
                SosState sosState3 = (SosState) obj;
                Intrinsics.checkNotNullParameter(sosState3, "it");
                return SosState.copy(sosState3, null, null, null, null, null, null, null, null, true, null, null, 32505855);
            // Unlike kinds 0 to 2, no null check runs; the cast value goes straight to
            // SosState.copy.
            case 3:
                return SosState.copy((SosState) obj, null, null, null, null, null, null, null, null, false, null, null, 33423359);
            // Returns Boolean true exactly when SosManager.isSettled reports false for the state.
            case 4:
                SosState sosState4 = (SosState) obj;
                kotlinx.coroutines.flow.MutableStateFlow serviceHandle = SosManager.handle;
                return Boolean.valueOf(!SosManager.isSettled(sosState4));
            // Kinds 5 to 11 reject null, then ignore the argument and return fixed text; kinds 9
            // and 10 give the same text.
            case 5:
                Intrinsics.checkNotNullParameter((V2.f_2) obj, "<unused var>");
                return "[key removed]";
            case 6:
                Intrinsics.checkNotNullParameter((V2.f_2) obj, "<unused var>");
                return "Bearer [removed]";
            // Keeps items 1 and 2 of m.a() ahead of the placeholder; string concatenation turns
            // each to text, so a null item prints as null.
            case 7:
                V2.f_2 f_22 = (V2.f_2) obj;
                Intrinsics.checkNotNullParameter(f_22, "m");
                return "" + ((V2.e_2) f_22.a()).get(1) + ((V2.e_2) f_22.a()).get(2) + "[removed]";
            case 8:
                Intrinsics.checkNotNullParameter((V2.f_2) obj, "<unused var>");
                return "[email]";
            case 9:
                Intrinsics.checkNotNullParameter((V2.f_2) obj, "<unused var>");
                return "[phone]";
            case 10:
                Intrinsics.checkNotNullParameter((V2.f_2) obj, "<unused var>");
                return "[phone]";
            case 11:
                Intrinsics.checkNotNullParameter((V2.f_2) obj, "<unused var>");
                return "[imei]";
            // Keeps only item 1 of m.a() after the fixed masked prefix.
            case 12:
                V2.f_2 f_23 = (V2.f_2) obj;
                Intrinsics.checkNotNullParameter(f_23, "m");
                return "XX:XX:XX:XX:XX:" + ((V2.e_2) f_23.a()).get(1);
            // Kinds 13, 14, 16 to 18, 20, 23 and 25 to 28 reject null and return a single field of
            // the record.
            case 13:
                DeliveryStatRow deliveryStatRow = (DeliveryStatRow) obj;
                Intrinsics.checkNotNullParameter(deliveryStatRow, "it");
                return deliveryStatRow.channel;
            case 14:
                DeliveryStatRow deliveryStatRow2 = (DeliveryStatRow) obj;
                Intrinsics.checkNotNullParameter(deliveryStatRow2, "it");
                return deliveryStatRow2.status;
            // Kind 15 casts without a null check, sets field b to true and returns Unit.
            case 15:
                ((r1.C_2) obj).b = true;
                return unit;
            case 16:
                NodeMessage nodeMessage = (NodeMessage) obj;
                Intrinsics.checkNotNullParameter(nodeMessage, "it");
                return nodeMessage.id;
            case 17:
                AuditLogEntity auditLogEntity = (AuditLogEntity) obj;
                Intrinsics.checkNotNullParameter(auditLogEntity, "it");
                return auditLogEntity.id;
            case 18:
                ProviderCredential providerCredential = (ProviderCredential) obj;
                Intrinsics.checkNotNullParameter(providerCredential, "it");
                return providerCredential.id;
            // Java's Formatter treats a negative Byte as unsigned, so 10 gives 0A and -1 gives FF.
            case 19:
                Object[] objArr = new Object[1];
                Byte b = (Byte) obj;
                objArr[0] = b;
                // Unboxing throws NullPointerException on a null Byte before formatting starts.
                b.byteValue();
                return String.format("%02X", Arrays.copyOf(objArr, 1));
            case 20:
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                return message.id;
            // The int cast truncates toward zero, so -71.8 becomes -71 before going to k.t_2.e
            // with the dBm suffix; kind 22 behaves the same.
            case 21:
                return k.t_2.e((int) ((Float) obj).floatValue(), " dBm");
            case 22:
                return k.t_2.e((int) ((Float) obj).floatValue(), " dBm");
            case 23:
                MessageDeliveryEntity messageDeliveryEntity = (MessageDeliveryEntity) obj;
                Intrinsics.checkNotNullParameter(messageDeliveryEntity, "it");
                return messageDeliveryEntity.id;
            case 24:
                // Kind 24 rejects null, calls D0.s_2.e with the text Radius and returns Unit.
                D0.i_2 receiver = (D0.i_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                D0.s_2.e(receiver, "Radius");
                return unit;
            case 25:
                NodePosition nodePosition = (NodePosition) obj;
                Intrinsics.checkNotNullParameter(nodePosition, "it");
                return nodePosition.nodeId;
            case 26:
                Message message2 = (Message) obj;
                Intrinsics.checkNotNullParameter(message2, "it");
                return message2.id;
            case 27:
                Message message3 = (Message) obj;
                Intrinsics.checkNotNullParameter(message3, "it");
                return message3.id;
            case 28:
                ConversationSummary conversationSummary = (ConversationSummary) obj;
                Intrinsics.checkNotNullParameter(conversationSummary, "it");
                return conversationSummary.sender;
            // Joins satellite and aosUnix with a dash, e.g. satellite A and aosUnix 42 give A-42.
            default:
                PassPrediction passPrediction = (PassPrediction) obj;
                Intrinsics.checkNotNullParameter(passPrediction, "it");
                return passPrediction.satellite + "-" + passPrediction.aosUnix;
        }
    }
}
