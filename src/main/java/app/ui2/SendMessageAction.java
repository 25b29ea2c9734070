/*
 * Sends the drafted message by starting GatewayService with an intent whose action is chosen by
 * the current transport value. The message is the text returned by V2.i_2.e2 on messageText, and
 * the recipient is carried as an extra. The "mesh" path also checks the node connection and
 * rewrites recipients that are not node ids to "^all". Only "lxmf" can carry audio and image
 * bytes. Once sendEnabled is true, the draft states are reset after the switch whatever the
 * transport did.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import net.talrofen.android.service.GatewayService;

public final class SendMessageAction implements L2.a {
    public final boolean sendEnabled;
    public final Context appContext;
    public final String recipient;
    /**
     * Consulted only by the "mesh" branch; when it is false a long toast is shown and no intent is
     * sent.
     */
    public final boolean nodeConnected;
    /**
     * Gates reading audioBytes and imageBytes; when it is false both stay null, so lxmf gets no
     * attachment extras even if the states hold bytes.
     */
    public final boolean hasAttachment;
    public final L.b0_2 messageText;
    /**
     * State holding the transport id string; a null value would make the string switch throw
     * NullPointerException.
     */
    public final L.b0_2 transport;
    public final L.b0_2 lxmfMethod;
    public final L.b0_2 audioBytes;
    public final L.b0_2 imageBytes;
    public final L.b0_2 sentAt;
    public final L.b0_2 pendingAttachment;

    public SendMessageAction(boolean sendEnabled, Context appContext, String recipient,
                             boolean nodeConnected, boolean unusedFlag, boolean hasAttachment,
                             L.b0_2 messageText, L.b0_2 transport,
                             L.b0_2 lxmfMethod, L.b0_2 audioBytes,
                             L.b0_2 imageBytes, L.b0_2 sentAt,
                             L.b0_2 pendingAttachment) {
        this.sendEnabled = sendEnabled;
        this.appContext = appContext;
        this.recipient = recipient;
        this.nodeConnected = nodeConnected;
        this.hasAttachment = hasAttachment;
        this.messageText = messageText;
        this.transport = transport;
        this.lxmfMethod = lxmfMethod;
        this.audioBytes = audioBytes;
        this.imageBytes = imageBytes;
        this.sentAt = sentAt;
        this.pendingAttachment = pendingAttachment;
    }

    @Override
    public final Object invoke() {
        // With sendEnabled false nothing is sent and no state is reset.
        if (sendEnabled) {
            String trimmed = V2.i_2.e2((String) messageText.getValue()).toString();
            String _transport = (String) transport.getValue();
            String _lxmfMethod = (String) lxmfMethod.getValue();
            // Attachment bytes are read whatever the transport, but only the lxmf branch attaches
            // them.
            byte[] _audio = hasAttachment ? (byte[]) audioBytes.getValue() : null;
            byte[] _image = hasAttachment ? (byte[]) imageBytes.getValue() : null;
            switch (_transport) {
                case "mesh":
                    if (!nodeConnected) {
                        Toast.makeText(appContext,
                                "Not sent: your TalroFen node is not connected. Connect it in Setup.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = new Intent(appContext, GatewayService.class)
                                .setAction("net.talrofen.android.SEND_MESH")
                                .putExtra("text", trimmed);
                        // For example "!1a2B3c4D" has length 9, starts with '!' and passes the hex
                        // check, so it is sent as is, while "!12345" fails the length test and
                        // becomes "^all".
                        String _recipient = recipient;
                        // Only a node id of the form '!' plus eight hex digits is addressed directly;
                        // anything else is broadcast.
                        boolean nodeId = _recipient.length() == 9 && _recipient.charAt(0) == '!';
                        if (nodeId) {
                            String hexPart = V2.i_2.C1(1, _recipient);
                            // Each character must be a digit or a letter from a to f in either
                            // case; Character.isDigit also accepts digits outside ASCII.
                            for (int i = 0; i < hexPart.length(); i++) {
                                char ch = hexPart.charAt(i);
                                if (!Character.isDigit(ch)) {
                                    char lower = Character.toLowerCase(ch);
                                    if ('a' > lower || lower >= 'g') {
                                        nodeId = false;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!nodeId) {
                            _recipient = "^all";
                        }
                        appContext.startService(intent.putExtra("recipient", _recipient));
                    }
                    break;
                case "sms":
                    // The sms, hub, tak and iridium branches differ only in their action string,
                    // and each passes the recipient unchanged with no node-id check.
                    appContext.startService(new Intent(appContext, GatewayService.class)
                            .setAction("net.talrofen.android.SEND_SMS")
                            .putExtra("text", trimmed)
                            .putExtra("recipient", recipient));
                    break;
                case "hub":
                    appContext.startService(new Intent(appContext, GatewayService.class)
                            .setAction("net.talrofen.android.SEND_HUB")
                            .putExtra("text", trimmed)
                            .putExtra("recipient", recipient));
                    break;
                case "tak":
                    appContext.startService(new Intent(appContext, GatewayService.class)
                            .setAction("net.talrofen.android.SEND_TAK")
                            .putExtra("text", trimmed)
                            .putExtra("recipient", recipient));
                    break;
                case "iridium":
                    appContext.startService(new Intent(appContext, GatewayService.class)
                            .setAction("net.talrofen.android.SEND_IRIDIUM")
                            .putExtra("text", trimmed)
                            .putExtra("recipient", recipient));
                    break;
                case "lxmf":
                    Intent intent = new Intent(appContext, GatewayService.class)
                            .setAction("net.talrofen.android.SEND_LXMF")
                            .putExtra("text", trimmed)
                            .putExtra("recipient", recipient)
                            .putExtra("lxmf_method", _lxmfMethod);
                    M2.k_2.e(intent, "putExtra(...)");
                    if (_audio != null) {
                        // audio_mode is added only when audio is present, and image_format only
                        // when an image is.
                        intent.putExtra("audio", _audio).putExtra("audio_mode", 0x10);
                    }
                    if (_image != null) {
                        intent.putExtra("image", _image).putExtra("image_format", "webp");
                    }
                    appContext.startService(intent);
                    break;
                default:
                    break;
            }
            // Runs after every branch, including the mesh toast and unknown transports, so the
            // draft is cleared even when no service was started.
            messageText.setValue("");
            audioBytes.setValue(null);
            Long valueOf = 0L;
            sentAt.setValue(valueOf);
            imageBytes.setValue(null);
            pendingAttachment.setValue(null);
        }
        return x2.n_2.a;
    }
}
