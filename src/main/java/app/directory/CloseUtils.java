package app.directory;

import androidx.compose.ui.unit.ConstraintsKt;
import java.io.Closeable;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

/**
 * Small non-UI helpers: closing resources, Compose constraint packing, X25519/Ed25519 and
 * byte-array printing. Composable members of this merged class live elsewhere (StatusRow hands on).
 */
public final class CloseUtils {
    /** ConstraintsKt.constrain-4WqzIAM(Constraints, IntSize): its JVM name is not callable from Java. */
    private static final MethodHandle CONSTRAIN;

    static {
        try {
            CONSTRAIN = MethodHandles.publicLookup().findStatic(ConstraintsKt.class, "constrain-4WqzIAM",
                    MethodType.methodType(long.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private CloseUtils() {
    }

    /** Reads the current value of a mode state (the stored mode string). */
    public static Object getMode(L.b0_2 state) {
        return state.getValue();
    }

    /** A connection's status line: its name and state label, the label in accent while connected (app.ui2.ConnectionStatusRow). */
    public static void StatusRow(String title, boolean connected, String status, long accent, Object composer, int changed) {
        app.ui2.StatusRowsKt.ConnectionStatusRow(title, connected, status, accent, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** Closes the resource; a failure while closing is added as suppressed to cause (Kotlin use{}). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Closes the stream and keeps cause as the primary failure. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Constrains a packed IntSize to the packed Constraints (Compose Constraints.constrain). */
    public static long constrainSize(long constraints, long size) {
        try {
            return (long) CONSTRAIN.invokeExact(constraints, size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** Packs min/max width and height into a Compose Constraints value. */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Same as {@link #maxAllowedForSize}: largest height Constraints can hold next to this width. */
    public static int toClampedInt(int size) {
        return maxAllowedForSize(size);
    }

    /**
     * Largest value the other dimension may take in packed Constraints when one dimension is size
     * (Compose ConstraintsKt.maxAllowedForSize, private there).
     */
    public static int maxAllowedForSize(int size) {
        if (size < 8191) {
            return 262142;
        }
        if (size < 32767) {
            return 65534;
        }
        if (size < 65535) {
            return 32766;
        }
        if (size < 262143) {
            return 8190;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** Linear interpolation between start and stop. */
    public static float lerp(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }

    /** Derives the 32-byte X25519 public key from a 32-byte private key. */
    public static byte[] hash(byte[] x25519Private) {
        byte[] pub = new byte[X25519.POINT_SIZE];
        X25519.generatePublicKey(x25519Private, 0, pub, 0);
        return pub;
    }

    /**
     * Ed25519 check of signature over data with a raw 32-byte public key. Only the first 64 bytes
     * of signature are used; a short signature or bad key gives false.
     */
    public static boolean verifyTruncated(byte[] publicKey, byte[] data, byte[] signature) {
        if (publicKey == null || publicKey.length < Ed25519.PUBLIC_KEY_SIZE || signature == null
                || signature.length < Ed25519.SIGNATURE_SIZE) {
            return false;
        }
        try {
            return Ed25519.verify(signature, 0, publicKey, 0, data, 0, data.length);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Ed25519 check of signature over data. key is an Ed25519 public key (BouncyCastle parameters)
     * or its raw 32 bytes. Any failure gives false.
     */
    public static boolean verifySignature(Object key, byte[] data, byte[] signature) {
        if (key instanceof byte[]) {
            return verifyTruncated((byte[]) key, data, signature);
        }
        if (!(key instanceof Ed25519PublicKeyParameters) || signature == null
                || signature.length < Ed25519.SIGNATURE_SIZE) {
            return false;
        }
        try {
            return ((Ed25519PublicKeyParameters) key).verify(Ed25519.Algorithm.Ed25519, null, data, 0, data.length,
                    signature, 0);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * X25519 key agreement: the 32-byte shared secret of privateKey (X25519 private key
     * parameters) and publicKey (X25519 public key parameters). Throws IllegalStateException when
     * the agreement fails (all-zero result).
     */
    public static byte[] agree(Object privateKey, Object publicKey) {
        byte[] secret = new byte[X25519PrivateKeyParameters.SECRET_SIZE];
        ((X25519PrivateKeyParameters) privateKey).generateSecret((X25519PublicKeyParameters) publicKey, secret, 0);
        return secret;
    }

    /**
     * A public-only Reticulum identity from its 64-byte public key: X25519 public key (32 bytes)
     * followed by the Ed25519 public key (32 bytes). Throws IllegalArgumentException otherwise.
     */
    public static RnsIdentity fromPublicKey(byte[] publicKey) {
        if (publicKey == null || publicKey.length != 64) {
            throw new IllegalArgumentException("a Reticulum public key is 64 bytes");
        }
        return new RnsIdentity(null, new R4.h0_2(publicKey, 0), null, new R4.B_2(publicKey, 32));
    }

    /** Prints the bytes as "[1, 2, 3]" ("null" for null), like Kotlin's contentToString. */
    public static String contentToString(byte[] data) {
        return Arrays.toString(data);
    }

    /**
     * The warnings banner (app.ui2.WarningsBanner: the newest open warning, a tap calls
     * openWarnings), as the scaffold body calls it.
     */
    public static void WarningsBanner(L2.a openWarnings, L.p_2 composer, int changed) {
        app.ui2.WarningsBannerKt.WarningsBanner((kotlin.jvm.functions.Function0) (Object) openWarnings,
                (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The value dialog (app.ui2.ActionDialog), as CallbackDispatcher draws it. */
    public static void ActionDialog(L2.c_2 onAction, L2.a onDismiss, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.ActionDialog((kotlin.jvm.functions.Function1) (Object) onAction,
                (kotlin.jvm.functions.Function0) (Object) onDismiss, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** One conversation row (app.ui2.ConversationRow), as CallbackDispatcher draws it. */
    public static void ConversationRow(app.store.ConversationSummary summary, L2.a onClick, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.ConversationRow(summary, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** Signal poll statistics (app.ui2.SignalStatsView), as CallbackDispatcher draws them. */
    public static void SignalStatsView(app.transport.spp.SignalPollStats stats, app.transport.spp.SegmentTiming timing, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.SignalStatsView(stats, timing, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** One settings list entry (app.ui2.SettingsSectionEntry), as CallbackDispatcher draws it. */
    public static void SettingsSectionEntry(r1.z_2 navController, app.ui2.SettingsSection section, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.SettingsSectionEntry((androidx.navigation.NavHostController) (Object) navController, section, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /**
     * One conversation card, as CredentialItemContent draws it: the conversation row
     * (app.ui2.ConversationRow); a tap runs onClick (a Function0 at run time, e.g. ActionCallback).
     */
    public static void ConversationCard(app.store.ConversationSummary summary, app.compose.function.Thunk onClick,
            app.runtime.Composer composer, int changed) {
        app.ui2.CallbackViewsKt.ConversationRow(summary, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** One message of a message list (app.ui2.MessageRow), as MessageListItemLambda kind 1 draws it. */
    public static void messageRow(net.talrofen.android.data.Message message, L.p_2 composer, int changed) {
        app.ui2.ListRowsKt.MessageRow(message, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** One warning (app.ui2.WarningRow), as MessageListItemLambda kind 4 draws it. */
    public static void warningRow(net.talrofen.android.data.WarningEntity warning, L.p_2 composer, int changed) {
        app.ui2.ListRowsKt.WarningRow(warning, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The app's name at the start of the top bar (app.ui.screens.AppHeader), as SetupRouteContent draws it. */
    public static void Header(int changed, L.p_2 composer) {
        app.ui.screens.RootBarsKt.AppHeader((androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The top bar's setup button (app.ui.screens.SetupButton), as SetupRouteContent draws it. */
    public static void SetupButton(L2.a onClick, L.p_2 composer, int changed) {
        app.ui.screens.RootBarsKt.SetupButton((kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** A settings row: the title and its control (app.ui.screens.SettingsSwitchSection), as ScreenLambda draws it. */
    public static void section(String title, Object content, Object composer, int changed) {
        app.ui.screens.RootBarsKt.SettingsSwitchSection(title, (kotlin.jvm.functions.Function2) (Object) content, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** A settings row under the name the SMS key settings call it (EncryptionSettingsContent): the same as section. */
    public static void SettingsCategory(String title, Object content, Object composer, int changed) {
        section(title, content, composer, changed);
    }

    // ---- chat/sky screens (app.chat.ui.ChatPanelsKt) ----

    /** A tappable text with its content slot (TextSlotContent). */
    public static void TextSlot(String text, L2.a onClick, T.a content, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.TextSlotPanel(text, (kotlin.jvm.functions.Function0) (Object) onClick,
                (kotlin.jvm.functions.Function2) (Object) content, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A byte value row (ByteDataComposable). */
    public static void ByteDataItem(byte[] data, long number, byte[] extra, L2.a onClick, L2.a onSecond, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.ByteDataPanel(data, number, extra, (kotlin.jvm.functions.Function0) (Object) onClick,
                (kotlin.jvm.functions.Function0) (Object) onSecond, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A titled chat section with its text and time (ChatSectionContent 1). */
    public static void ChatSection(String title, boolean highlighted, String text, long time, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.ChatSectionPanel(title, highlighted, text, time, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** One destination of the new message list, drawn by app.ui2.ScreenRowsKt.DestinationRow (ConnectionsScreenContent). */
    public static void destinationRow(String title, String subtitle, long color, L2.a onClick, L.p_2 composer, int changed) {
        app.ui2.ScreenRowsKt.DestinationRow(title, subtitle, color, (kotlin.jvm.functions.Function0) (Object) onClick,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A label, a row tap and a close button (SkyActionLambda 0). */
    public static void LabeledActions(String label, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onClose,
            L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.LabeledActionsPanel(label, onClick, onClose, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The conversation with peer (SkyActionLambda 5). */
    public static void ConversationScreen(String peer, net.talrofen.android.data.AppDatabase database,
            kotlin.jvm.functions.Function0 onBack, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.ConversationScreenPanel(peer, database, onBack, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** One message bubble with its attachments (SkyActionLambda 6). */
    public static void MessageBubble(net.talrofen.android.data.Message message, String me, java.util.List attachments,
            L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.MessageBubblePanel(message, me, attachments, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A label and value; a tap runs onClick (SkyActionLambda 9). */
    public static void LabelValueRow(String label, String value, kotlin.jvm.functions.Function0 onClick, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.LabelValueActionPanel(label, value, onClick, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A content slot with a switch (SkyCallbackLambda 0). */
    public static void SlotLayout(kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onCheckedChange, X.p_2 modifier,
            boolean checked, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.SlotLayoutPanel(content, onCheckedChange, (androidx.compose.ui.Modifier) (Object) modifier, checked, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** An attachment with its time (SkyDataLambda 0). */
    public static void AttachmentView(long time, app.welrora.delivery.Attachment attachment, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.AttachmentViewPanel(time, attachment, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** One signal reading against now (SkyDataLambda 1). */
    public static void SignalReadingRow(app.transport.spp.SignalReading reading, long now, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.SignalReadingPanel(reading, now, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** An attachment preview (SkyDeviceLambda). */
    public static void AttachmentPreview(app.welrora.delivery.Attachment attachment, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.AttachmentPreviewPanel(attachment, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** One received warning (ComposeAction 6). */
    public static void warningPanel(net.talrofen.android.data.WarningEntity warning, app.runtime.Composer composer, int changed) {
        app.chat.ui.ChatPanelsKt.WarningPanel(warning, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    // ---- ui2 screens (app.ui2.BagViews); composer and lambdas under any of their names ----

    /** A message in one line (MessageActionLambda's second kind). */
    public static void closeDialog(net.talrofen.android.data.Message message, Object composer, int changed) {
        app.ui2.ListRowsKt.ActivityRow(message, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** One line of message text (ModeDispatchLambda). */
    public static void MessageText(String text, Object composer, int changed) {
        app.ui2.BagViews.StyledText(text, app.ui2.TextKinds.BODY, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A status line: label, a dot in the colour when ok, and the status text. */
    public static void statusRow(String label, boolean ok, String text, long color, Object composer, int changed) {
        app.ui2.BagViews.StatusLine(label, ok, text, color, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A label and value row; defaults bit 4: no colour given, the value keeps the text colour. */
    public static void infoRow(String label, String value, long color, Object composer, int changed, int defaults) {
        app.ui2.BagViews.ValueRow(label, value, color, (defaults & 4) != 0, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A title and its value (StringPairContent); mask bit 4: no colour given. */
    public static void showPair(String title, String value, long color, Object composer, int changed, int mask) {
        app.ui2.BagViews.ValueRow(title, value, color, (mask & 4) != 0, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A titled card around the content (ScreenSwitchContent mode 2). */
    public static void card(String title, T.a content, Object composer, int changed) {
        app.ui2.BagViews.TitledBlock(title, true, (kotlin.jvm.functions.Function2) (Object) content, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A label with its control beside it (SosSettingsPanel's "Enabled" row). */
    public static void labeledRow(String label, T.a content, Object composer, int changed) {
        app.ui2.BagViews.LabeledControl(label, (kotlin.jvm.functions.Function2) (Object) content, (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * The "chat/{peer}" destination (PeerRouteContent kind 0): the conversation with peer
     * (app.chat.ui.ConversationScreenPanel); back runs onBack.
     */
    public static void PeerScreen(String peer, net.talrofen.android.data.AppDatabase database, L2.a onBack, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.ConversationScreenPanel(peer, database, (kotlin.jvm.functions.Function0) (Object) onBack,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A message of a conversation with its attachments (MessageItemContent; conversationId is the open conversation). */
    public static void MessageItem(net.talrofen.android.data.Message message, String conversationId, java.util.List attachments,
            Object composer, int changed) {
        app.ui2.BagViews.MessageWithAttachments(message, attachments, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The "messages" tab: the conversation list (app.ui.screens.PeerList), as RouteContent kind 1 draws it. */
    public static void peerList(L2.c_2 onOpenChat, L.p_2 composer, int changed) {
        app.ui.screens.RootBarsKt.PeerList((kotlin.jvm.functions.Function1) (Object) onOpenChat,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * Parses one two-line element set (name, line 1, line 2) into a TleEntry; null when a line is
     * too short, misnumbered or holds a field that is not a number. Two-digit epoch years 57..99 are
     * 1957..1999, the rest 2000..2056; epochJd is the epoch as a Julian date (UTC).
     */
    public static app.orbit.TleEntry parseTle(String name, String line1, String line2) {
        if (name == null || line1 == null || line2 == null || line1.length() < 61 || line2.length() < 63
                || !line1.startsWith("1 ") || !line2.startsWith("2 ")) {
            return null;
        }
        try {
            int catalogNumber = Integer.parseInt(line1.substring(2, 7).trim());
            int yy = Integer.parseInt(line1.substring(18, 20).trim());
            int epochYear = yy < 57 ? 2000 + yy : 1900 + yy;
            double epochDay = Double.parseDouble(line1.substring(20, 32).trim());
            double meanMotionDot = Double.parseDouble(line1.substring(33, 43).trim());
            double meanMotionDDot = tleAssumedDecimal(line1.substring(44, 52));
            double bstar = tleAssumedDecimal(line1.substring(53, 61));
            double inclination = Double.parseDouble(line2.substring(8, 16).trim());
            double raan = Double.parseDouble(line2.substring(17, 25).trim());
            double eccentricity = Double.parseDouble("0." + line2.substring(26, 33).trim());
            double argPerigee = Double.parseDouble(line2.substring(34, 42).trim());
            double meanAnomaly = Double.parseDouble(line2.substring(43, 51).trim());
            double meanMotion = Double.parseDouble(line2.substring(52, 63).trim());
            // Day 1.0 is 1 January 00:00; the Unix epoch is Julian date 2440587.5.
            double epochJd = 2440587.5 + java.time.LocalDate.of(epochYear, 1, 1).toEpochDay() + (epochDay - 1.0);
            return new app.orbit.TleEntry(name.trim(), line1, line2, catalogNumber, epochYear, epochDay, meanMotionDot,
                    meanMotionDDot, bstar, inclination, raan, eccentricity, argPerigee, meanAnomaly, meanMotion, epochJd);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A TLE field with an assumed leading decimal point and an exponent: " 12345-3" is 0.12345e-3. */
    private static double tleAssumedDecimal(String field) {
        String f = field.trim();
        if (f.isEmpty()) {
            return 0.0;
        }
        double sign = 1.0;
        if (f.charAt(0) == '-' || f.charAt(0) == '+') {
            sign = f.charAt(0) == '-' ? -1.0 : 1.0;
            f = f.substring(1);
        }
        int exp = Math.max(f.lastIndexOf('-'), f.lastIndexOf('+'));
        if (exp <= 0) {
            return sign * Double.parseDouble("0." + f);
        }
        return sign * Double.parseDouble("0." + f.substring(0, exp)) * Math.pow(10.0, Integer.parseInt(f.substring(exp).replace("+", "")));
    }

    /** The body of a "setup/{section}" screen (app.ui.screens.SettingsSectionScreen), as SettingsContent draws it. */
    public static void SettingsSectionContent(r1.z_2 navController, app.ui2.SettingsSection section, L.p_2 composer, int changed) {
        app.ui.screens.PeopleScreensKt.SettingsSectionScreen((androidx.navigation.NavHostController) (Object) navController, section,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** flow.collectAsState(), or null when there is no flow (the radio screen without a BLE manager). */
    public static app.compose.runtime.ReadState collectOrNull(Object flow, Object composer) {
        return flow == null ? null : app.compose.runtime.ComposerSetters.collectState(flow, composer);
    }

    /** A found or paired device with its Connect action (the radio screen's lists). */
    public static void deviceRow(String name, String address, Object onConnect, Object composer, int changed) {
        app.ui2.RadioRows.DeviceRow(name, address, (kotlin.jvm.functions.Function0) onConnect,
                (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The modem's signal bars and the time of the last poll (the radio screen's modem panel). */
    public static void signalRow(app.transport.spp.SignalReading reading, long polledAtMs, Object composer, int changed) {
        app.ui2.RadioRows.SignalRow(reading, polledAtMs, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** flow.collectAsState(), or null when there is no flow (the node's modem panel without a node). */
    public static runtime.State collectState(Object flow, Object composer) {
        return (runtime.State) (Object) collectOrNull(flow, composer);
    }

    /** The modem's signal bars and the time of the last poll (the node's modem panel, its 9704). */
    public static void signalReadingRow(app.transport.spp.SignalReading reading, long polledAtMs, Object composer, int changed) {
        signalRow(reading, polledAtMs, composer, changed);
    }

    /** The 9704's signal polls and its last segment (the node's modem panel), when known. */
    public static void pollStatsRow(app.transport.spp.SignalPollStats stats, app.transport.spp.SegmentTiming timing, Object composer, int changed) {
        app.ui2.RadioRows.PollStatsRow(stats, timing, (androidx.compose.runtime.Composer) composer, 0);
    }
}
