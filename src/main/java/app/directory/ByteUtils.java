package app.directory;

import app.kotlin.unit.Pair;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Non-UI byte helpers: hex text, big-endian integers and MessagePack encoding of the msgpack
 * value tree. Composable members of this merged class live elsewhere.
 */
public final class ByteUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private ByteUtils() {
    }

    /** Lower-case hex, two digits per byte, no separators. */
    public static String toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            int b = data[i] & 0xff;
            out[i * 2] = HEX[b >>> 4];
            out[i * 2 + 1] = HEX[b & 0x0f];
        }
        return new String(out);
    }

    /** Same as {@link #toHex}. */
    public static String toHexString(byte[] data) {
        return toHex(data);
    }

    /** Modifier.alpha(alpha): draws the content with the given opacity. */
    public static X.p_2 alpha(X.p_2 modifier, float alpha) {
        return (X.p_2) (Object) androidx.compose.ui.draw.AlphaKt.alpha(
                (androidx.compose.ui.Modifier) (Object) modifier, alpha);
    }

    /** value as a big-endian unsigned number of length bytes (zero-padded on the left). */
    public static byte[] intToBytes(int length, int value) {
        byte[] out = new byte[length];
        long v = value & 0xffffffffL;
        for (int i = length - 1; i >= 0 && v != 0; i--) {
            out[i] = (byte) v;
            v >>>= 8;
        }
        return out;
    }

    /** MessagePack encoding of value (see {@link #encode}). */
    public static byte[] packValue(Object value) {
        return encode(value);
    }

    /**
     * MessagePack encoding of a value tree (NilValue, BoolValue, IntValue, FloatValue, StringValue,
     * BinaryValue, BytesValue, ListValue, MapValue), the inverse of app.hash.MsgPackReader: ints in the
     * shortest form, floats as float64, BinaryValue as bin, BytesValue (a whole ext item kept with
     * its header) copied as is, MapValue entries as Pairs in order.
     */
    public static byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, value);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, Object value) {
        if (value == null || value instanceof NilValue) {
            out.write(0xc0);
        } else if (value instanceof BoolValue) {
            out.write(((BoolValue) value).value ? 0xc3 : 0xc2);
        } else if (value instanceof IntValue) {
            IntValue iv = (IntValue) value;
            writeInt(out, iv.value, iv.uint64);
        } else if (value instanceof FloatValue) {
            out.write(0xcb);
            writeBE(out, Double.doubleToLongBits(((FloatValue) value).value), 8);
        } else if (value instanceof StringValue) {
            byte[] b = ((StringValue) value).value.getBytes(StandardCharsets.UTF_8);
            int n = b.length;
            if (n < 32) {
                out.write(0xa0 | n);
            } else if (n < 0x100) {
                out.write(0xd9);
                writeBE(out, n, 1);
            } else if (n < 0x10000) {
                out.write(0xda);
                writeBE(out, n, 2);
            } else {
                out.write(0xdb);
                writeBE(out, n, 4);
            }
            out.write(b, 0, n);
        } else if (value instanceof BinaryValue) {
            byte[] b = ((BinaryValue) value).data;
            int n = b.length;
            if (n < 0x100) {
                out.write(0xc4);
                writeBE(out, n, 1);
            } else if (n < 0x10000) {
                out.write(0xc5);
                writeBE(out, n, 2);
            } else {
                out.write(0xc6);
                writeBE(out, n, 4);
            }
            out.write(b, 0, n);
        } else if (value instanceof BytesValue) {
            byte[] b = ((BytesValue) value).data;
            out.write(b, 0, b.length);
        } else if (value instanceof ListValue) {
            List items = ((ListValue) value).items;
            writeHeader(out, items.size(), 0x90, 0xdc, 0xdd);
            for (Object item : items) {
                write(out, item);
            }
        } else if (value instanceof MapValue) {
            List entries = ((MapValue) value).entries;
            writeHeader(out, entries.size(), 0x80, 0xde, 0xdf);
            for (Object entry : entries) {
                Pair pair = (Pair) entry;
                write(out, pair.first);
                write(out, pair.second);
            }
        } else {
            throw new IllegalArgumentException("cannot pack " + value.getClass().getName());
        }
    }

    private static void writeHeader(ByteArrayOutputStream out, int n, int fix, int code16, int code32) {
        if (n < 16) {
            out.write(fix | n);
        } else if (n < 0x10000) {
            out.write(code16);
            writeBE(out, n, 2);
        } else {
            out.write(code32);
            writeBE(out, n, 4);
        }
    }

    private static void writeInt(ByteArrayOutputStream out, long v, boolean uint64) {
        if (uint64) {
            out.write(0xcf);
            writeBE(out, v, 8);
        } else if (v >= 0) {
            if (v < 0x80) {
                out.write((int) v);
            } else if (v < 0x100) {
                out.write(0xcc);
                writeBE(out, v, 1);
            } else if (v < 0x10000) {
                out.write(0xcd);
                writeBE(out, v, 2);
            } else if (v < 0x100000000L) {
                out.write(0xce);
                writeBE(out, v, 4);
            } else {
                out.write(0xcf);
                writeBE(out, v, 8);
            }
        } else if (v >= -32) {
            out.write((int) (v & 0xff));
        } else if (v >= Byte.MIN_VALUE) {
            out.write(0xd0);
            writeBE(out, v, 1);
        } else if (v >= Short.MIN_VALUE) {
            out.write(0xd1);
            writeBE(out, v, 2);
        } else if (v >= Integer.MIN_VALUE) {
            out.write(0xd2);
            writeBE(out, v, 4);
        } else {
            out.write(0xd3);
            writeBE(out, v, 8);
        }
    }

    private static void writeBE(ByteArrayOutputStream out, long v, int size) {
        for (int i = size - 1; i >= 0; i--) {
            out.write((int) (v >>> (i * 8)) & 0xff);
        }
    }

    /** The offline map archive layer (app.ui2.MapFileLayer), as CallbackDispatcher draws it. */
    public static void MapFileLayer(org.osmdroid.views.MapView mapView, app.db.NamedFile source, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.MapFileLayer(mapView, source, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /**
     * A scanned or imported contact card: a card that verifies is put in state with its source
     * (a kotlin.Pair of contacts.ContactIdentity and contacts.ContactSource) for the screen to
     * confirm; anything else is reported in a toast and state is left as it is.
     */
    public static void handleScannedValue(android.content.Context context, L.b0_2 state, String value,
                                          contacts.ContactSource source) {
        contacts.ContactIdentity identity;
        try {
            identity = contacts.ContactIdentity.parse(value.trim());
        } catch (IllegalArgumentException e) {
            android.widget.Toast.makeText(context, "Not a contact card: " + e.getMessage(), android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        state.setValue(new kotlin.Pair(identity, source));
    }

    /**
     * Hands the feedback mail to the mail app packageName (SendFeedbackEmail with one mail app,
     * HubTask kind 14 once the user picked one).
     */
    public static void sendWith(android.content.Context context, String packageName, app.mail.MailDraft draft) {
        context.startActivity(mailIntent(draft, packageName));
    }

    /**
     * The feedback mail as an intent for packageName (any mail app when null): with its attachment a
     * send with the file attached, else a mailto: compose; the body says there is an attachment only
     * when there is.
     */
    public static android.content.Intent mailIntent(app.mail.MailDraft draft, String packageName) {
        android.content.Intent intent;
        if (draft.attachment != null) {
            intent = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("message/rfc822")
                    .putExtra(android.content.Intent.EXTRA_STREAM, draft.attachment)
                    .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
        }
        return intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@relaybox.example"})
                .putExtra(android.content.Intent.EXTRA_SUBJECT, draft.subject)
                .putExtra(android.content.Intent.EXTRA_TEXT, draft.attachment != null ? draft.body : draft.plainBody)
                .setPackage(packageName);
    }

    /** The feedback mail's body: the user's text, and a line naming the debug.zip when it is attached. */
    public static String buildBody(String text, boolean attached) {
        return attached ? text + "\n\n(debug.zip attached)" : text;
    }

    /** The activities that handle intent (SendFeedbackEmail: the mailto: handlers). */
    public static List<android.content.pm.ResolveInfo> queryActivities(android.content.Context context, android.content.Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /** A content Uri other apps may read for file, from the app's FileProvider (app.ui2's toShareUri). */
    public static android.net.Uri uriForFile(android.content.Context context, java.io.File file) {
        return app.ui2.DebugZipKt.toShareUri(context, file);
    }

    // ---- chat/sky screens (app.chat.ui.ChatPanelsKt) ----

    /** A mail app's icon in the feedback mail's app chooser (ProvisioningContent's default mode). */
    public static void entryIcon(String packageName, app.runtime.Composer composer, int changed) {
        app.chat.ui.ChatPanelsKt.AppIconPanel(packageName, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A small label line (ActionLambda). */
    public static void labelText(String text, X.p_2 modifier, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.LabelTextPanel(text, (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** One stored file: the name given (the file's own otherwise) and its size (DeferredAction). */
    public static void namedFileRow(app.db.NamedFile source, X.p_2 modifier, String name, L.p_2 composer, int changed, int defaults) {
        app.chat.ui.ChatPanelsKt.NamedFilePanel(source,
                (defaults & 2) != 0 ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) (Object) modifier,
                (defaults & 4) != 0 ? null : name, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** An icon button with its label as description (ContentLambda 1). */
    public static void iconButton(k0.e_2 icon, String label, L2.a onClick, X.p_2 modifier, L.p_2 composer, int changed, int defaults) {
        app.chat.ui.ChatPanelsKt.IconButtonPanel((androidx.compose.ui.graphics.vector.ImageVector) (Object) icon, label,
                (kotlin.jvm.functions.Function0) (Object) onClick,
                (defaults & 8) != 0 ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * The label of a node in lists and on the map: the name the labels map holds for its node id
     * (when a non-blank String), else the name it reported, else its id as "!" and 8 hex digits.
     */
    public static String nodeDisplayName(net.talrofen.android.data.NodePosition node, java.util.Map labels) {
        Object known = labels != null ? labels.get(Long.valueOf(node.nodeId)) : null;
        if (known instanceof String && !((String) known).isBlank()) {
            return (String) known;
        }
        if (node.nodeName != null && !node.nodeName.isBlank()) {
            return node.nodeName;
        }
        return String.format("!%08x", node.nodeId);
    }

    /**
     * Moves the map so that all the points show (osmdroid zoomToBoundingBox, with a margin). A map
     * not laid out yet has no size to fit them into, so then it waits for its first layout.
     */
    public static void zoomToPoints(org.osmdroid.views.MapView mapView, List points, boolean animated) {
        if (points.isEmpty()) {
            return;
        }
        @SuppressWarnings("unchecked")
        org.osmdroid.util.BoundingBox box = org.osmdroid.util.BoundingBox.fromGeoPointsSafe(points);
        int margin = (int) (32 * mapView.getResources().getDisplayMetrics().density);
        if (mapView.isLayoutOccurred()) {
            mapView.zoomToBoundingBox(box, animated, margin);
        } else {
            mapView.addOnFirstLayoutListener((view, left, top, right, bottom) -> mapView.zoomToBoundingBox(box, animated, margin));
        }
    }

    /** A box laid out by modifier (ComposeAction 0). */
    public static void modifierPanel(app.modifier.Modifier modifier, app.runtime.Composer composer, int changed) {
        app.chat.ui.ChatPanelsKt.ModifierPanel((androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The osmdroid map view (ComposeAction 1). */
    public static void mapPanel(org.osmdroid.views.MapView mapView, app.runtime.Composer composer, int changed) {
        app.chat.ui.ChatPanelsKt.MapViewPanel(mapView, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** One access rule (ComposeAction 2). */
    public static void accessRulePanel(net.talrofen.android.data.AccessRuleEntity rule, app.runtime.Composer composer, int changed) {
        app.chat.ui.ChatPanelsKt.AccessRuleSummary(rule, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The label of a node's map marker (same as nodeDisplayName). */
    public static String nodeLabel(net.talrofen.android.data.NodePosition node, java.util.Map labels) {
        return nodeDisplayName(node, labels);
    }

    /** A node's name as a title (ModeDispatchLambda). */
    public static void NodeText(String text, Object composer, int changed) {
        app.ui2.BagViews.StyledText(text, app.ui2.TextKinds.TITLE, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A text input row: attach button, the text (each edit to onChange), Send (SkyActionLambda 8). */
    public static void InputPanel(kotlin.jvm.functions.Function0 onAttach, kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function1 onSend, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.InputPanelPanel(onAttach, onChange, onSend, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * The passes of [tle]'s satellite above [minElevDeg] over the observer at (lat, lon, altKm)
     * between [fromUnix] and [toUnix] (seconds), in time order, by SGP4 (app.orbit.Sgp4). Throws
     * for an element set SGP4 cannot use (malformed, deep-space or decayed).
     */
    public static java.util.List<app.orbit.PassPrediction> predictPasses(app.orbit.SatelliteTle tle, double lat, double lon,
            double altKm, long fromUnix, long toUnix, double minElevDeg) {
        return new app.orbit.Sgp4(tle.getLine1(), tle.getLine2())
                .passes(tle.getName(), lat, lon, altKm, fromUnix, toUnix, minElevDeg);
    }

    /** One mesh node of the node list (app.ui2.NodeRow), as DeliveryRowContent2 draws it. */
    public static void nodeRow(app.ble.MeshNodeInfo node, app.chat.ui.NodeSignal signal, boolean selected, long now,
            Object onClick, Object composer, int changed) {
        app.ui2.ScreenRowsKt.NodeRow(node, signal, selected, now, (kotlin.jvm.functions.Function0) onClick,
                (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The "people" tab (app.ui.screens.PeopleTab), as PeerRouteContent draws it. */
    public static void NavigationContent(L2.a openNodeSetup, L2.c_2 openChat, L2.c_2 navigate, L.p_2 composer, int changed) {
        app.ui.screens.PeopleScreensKt.PeopleTab((kotlin.jvm.functions.Function0) (Object) openNodeSetup,
                (kotlin.jvm.functions.Function1) (Object) openChat, (kotlin.jvm.functions.Function1) (Object) navigate,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The "Arrange Home" title (app.ui2.ArrangeHomeTitle), as HelpTextContent case 9 draws it. */
    public static void showContent(Object modifier, L.p_2 composer, int changed) {
        app.ui2.HomeScreensKt.ArrangeHomeTitle((androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** One of the round buttons over the map (MapScreenContent2), read out as description. */
    public static void mapButton(Object icon, String description, Object onClick, Object modifier, Object composer, int changed, int dflt) {
        app.ui2.MapPanels.MapButton(icon, description, (kotlin.jvm.functions.Function0) onClick,
                (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The map's layer under the map box (MapScreenContent2): the detailed map in use, else the online map. */
    public static void layerStylePicker(app.db.NamedFile layer, Object modifier, Object unused, Object composer, int changed, int dflt) {
        app.ui2.MapPanels.MapLayerLabel(layer, (androidx.compose.ui.Modifier) modifier, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The 9603's mailbox under the node's modem panel (ModemStatusContent): its last check. */
    public static void modemPanel(Object modifier, Object composer, int changed) {
        app.ui2.RadioRows.MailboxRow((androidx.compose.runtime.Composer) composer, 0);
    }
}
