package app.directory;

/**
 * Non-UI range helpers: int ranges, clamping, sp text units and the link-proof signed data.
 * Composable members of this merged class live elsewhere.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The half-open range [from, until) as an IntRange (Kotlin's until). */
    public static S2.b_2 indices(int from, int until) {
        return (S2.b_2) (Object) kotlin.ranges.RangesKt.until(from, until);
    }

    /** The indices from..until-1 (Kotlin's until), iterated through iterator(). */
    public static app.ranges.IndexIterator range(int from, int until) {
        return new app.ranges.IndexIterator(from, until);
    }

    /** value limited to [min, max] (Kotlin coerceIn). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value limited to [min, max] (Kotlin coerceIn). */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value limited to [min, max] (Kotlin coerceIn). */
    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value.sp as a packed TextUnit. */
    public static long dimension(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** value.sp as a packed TextUnit. */
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /**
     * Data signed by a link proof: linkId, the peer's X25519 public key, its Ed25519 signing key,
     * then (when the proof carries an MTU) the 3 signalling bytes: big-endian low 21 bits of the
     * MTU with the mode in the top 3 bits.
     */
    public static byte[] linkProofData(int mtu, int mode, boolean hasMtu, byte[] linkId, byte[] peerPublicKey,
            byte[] signingPublicKey) {
        int extra = hasMtu ? 3 : 0;
        byte[] out = new byte[linkId.length + peerPublicKey.length + signingPublicKey.length + extra];
        int pos = 0;
        System.arraycopy(linkId, 0, out, pos, linkId.length);
        pos += linkId.length;
        System.arraycopy(peerPublicKey, 0, out, pos, peerPublicKey.length);
        pos += peerPublicKey.length;
        System.arraycopy(signingPublicKey, 0, out, pos, signingPublicKey.length);
        pos += signingPublicKey.length;
        if (hasMtu) {
            int signalling = (mtu & 0x1fffff) | (((mode << 5) & 0xe0) << 16);
            out[pos] = (byte) (signalling >> 16);
            out[pos + 1] = (byte) (signalling >> 8);
            out[pos + 2] = (byte) signalling;
        }
        return out;
    }

    /** One audit log row (app.ui2.AuditLogRow), as CallbackDispatcher draws it. */
    public static void AuditLogRow(net.talrofen.android.data.AuditLogEntity entry, java.util.Map names, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.AuditLogRow(entry, names, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The same audit log row as HistoryRowContent draws it (its composer under app.runtime's name). */
    public static void auditLogRow(net.talrofen.android.data.AuditLogEntity entry, java.util.Map names, app.runtime.GroupComposer composer, int changed) {
        app.ui2.CallbackViewsKt.AuditLogRow(entry, names, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The top bar's SOS button (app.ui.screens.SosButton), as SetupRouteContent draws it. */
    public static void SosButton(L2.a onClick, L.p_2 composer, int changed) {
        app.ui.screens.RootBarsKt.SosButton((kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    // ---- chat/sky screens (app.chat.ui.ChatPanelsKt) ----

    /** One connection row (ActionRowContent). */
    public static void ActionRow(k0.e_2 icon, String title, long color, app.chat.ui.ConnectionState state, String label,
            String detail, boolean enabled, L2.a onClick, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.ActionRowPanel((androidx.compose.ui.graphics.vector.ImageVector) (Object) icon, title, color, state,
                label, detail, enabled, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** A connection state and since when (ChatSectionContent 0). */
    public static void StatusLine(app.chat.ui.ConnectionState state, long since, boolean showTime, X.m_2 modifier, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.StatusLinePanel(state, since, showTime, (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** An icon with label and value (SkyActionLambda 7). */
    public static void IconInfoRow(k0.e_2 icon, String label, String value, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.IconInfoPanel((androidx.compose.ui.graphics.vector.ImageVector) (Object) icon, label, value, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** How an SOS would reach help, with send and cancel (SkyActionLambda 10). */
    public static void SosReachCard(app.ui2.SosReach reach, kotlin.jvm.functions.Function0 onSend, kotlin.jvm.functions.Function0 onDismiss,
            L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.SosReachPanel(reach, onSend, onDismiss, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The "sos" screen (app.ui.screens.SosScreen), as ScreenLambda2 kind 0 draws it. */
    public static void SosContent(L2.c_2 navigate, L.p_2 composer, int changed) {
        app.ui.screens.PeopleScreensKt.SosScreen((kotlin.jvm.functions.Function1) (Object) navigate,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The home card of the mesh node (app.ui2.NodeCard), ScreenLambda2 kind 4. */
    public static void RangeItem(L2.c_2 navigate, L.p_2 composer, int changed) {
        app.ui2.HomeScreensKt.NodeCard((kotlin.jvm.functions.Function1) (Object) navigate, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The home dashboard's "sos" section (app.ui2.SosCard), ScreenLambda2's default kind. */
    public static void RangeSummaryItem(L2.c_2 navigate, L.p_2 composer, int changed) {
        app.ui2.HomeScreensKt.SosCard((kotlin.jvm.functions.Function1) (Object) navigate, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** ShareActionHandler kinds 4, 6 and 7: starts the gateway service (true) or stops it (false). */
    public static void setServiceEnabled(android.content.Context context, boolean enabled) {
        if (enabled) {
            net.talrofen.android.service.GatewayService.start(context);
        } else {
            stopService(context);
        }
    }

    /** ShareActionHandler kind 5 and its other kinds: stops the gateway service. */
    public static void stopService(android.content.Context context) {
        context.stopService(new android.content.Intent(context, net.talrofen.android.service.GatewayService.class));
    }

    /**
     * ActionRunner kinds 6 and 7: opens this app's page in the system settings (where its
     * permissions are granted). newTask adds FLAG_ACTIVITY_NEW_TASK, for a context that is not an
     * activity. A guess: no caller of those kinds shows what they open.
     */
    public static void open(android.content.Context context, boolean newTask) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null));
        if (newTask) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
