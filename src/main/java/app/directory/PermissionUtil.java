package app.directory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * Non-UI helpers: runtime permission checks, receiver registration, packed int pairs, HKDF and
 * digest names. Composable members of this merged class live elsewhere.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Same as {@link #check}. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Same as {@link #check}. */
    public static int permissionState(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The permissions not yet granted, in the given order. */
    public static List<String> missingPermissions(String[] permissions, Context context) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Registers an app-internal receiver (not exported; the broadcasts carry this package). */
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Packs two ints into a long, first in the high 32 bits (IntSize/IntOffset layout). */
    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** Packs width and height into an IntSize long. */
    public static long packSize(int width, int height) {
        return packInts(width, height);
    }

    /** HKDF (RFC 5869) with the given MAC algorithm, e.g. "HMACSHA256" (Tink Hkdf.computeHkdf). */
    public static byte[] hkdf(String macAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size)
            throws GeneralSecurityException {
        return com.google.crypto.tink.subtle.Hkdf.computeHkdf(macAlgorithm, ikm, salt, info, size);
    }

    /**
     * Name of a BouncyCastle digest for DRBG names, with the first '-' dropped except for SHA3
     * ("SHA-256" gives "SHA256", "SHA3-256" stays), as BouncyCastle's SP800SecureRandomBuilder does.
     */
    public static String algorithmName(Object digest) {
        String name = ((org.bouncycastle.crypto.Digest) digest).getAlgorithmName();
        int dash = name.indexOf('-');
        if (dash > 0 && !name.startsWith("SHA3")) {
            return name.substring(0, dash) + name.substring(dash + 1);
        }
        return name;
    }

    /** A label and value row of the help texts (app.ui2.InfoRow), as HelpTextContent calls it. */
    public static void showInfoRow(String label, String value, L.p_2 composer, int changed) {
        app.ui2.InfoRowKt.InfoRow(label, value, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The settings section chooser (app.ui2.SettingsSectionSelector), as CallbackDispatcher draws it. */
    public static void SettingsSectionSelector(app.ui2.SettingsSection selected, L2.c_2 onSelect, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.SettingsSectionSelector(selected, (kotlin.jvm.functions.Function1) (Object) onSelect, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The first card of the home list (app.ui.screens.ToggleCard), as MainScaffold kind 1 draws it. */
    public static void ToggleCard(L2.a onDismiss, boolean on, L2.a onToggle, L2.a onOpenSetup, L.p_2 composer, int changed) {
        app.ui.screens.RootBarsKt.ToggleCard((kotlin.jvm.functions.Function0) (Object) onDismiss, on,
                (kotlin.jvm.functions.Function0) (Object) onToggle, (kotlin.jvm.functions.Function0) (Object) onOpenSetup,
                (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** Same as {@link #showInfoRow}: a label and value row (BuildInfoContent's build rows). */
    public static void infoRow(String label, String value, L.p_2 composer, int changed) {
        showInfoRow(label, value, composer, changed);
    }

    /** A titled card around the content (ScreenSwitchContent mode 0). */
    public static void section(String title, T.a content, Object composer, int changed) {
        app.ui2.BagViews.TitledBlock(title, true, (kotlin.jvm.functions.Function2) (Object) content, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** Why a permission is asked for: a title and the explanation (ContentLambda kind 0). */
    public static void showRationale(String title, String text, Object composer, int changed) {
        app.ui2.ScreenRowsKt.RationaleText(title, text, (androidx.compose.runtime.Composer) composer, 0);
    }

    /**
     * The head of a settings section screen (SettingsContent kind 0): the section chooser
     * (app.ui2.SettingsSectionSelector) with the shown section in bold; choosing one navigates to
     * its "setup/{section}" route.
     */
    public static void SectionHeader(app.ui2.SettingsSection selected, L2.c_2 navigate, L.p_2 composer, int changed) {
        kotlin.jvm.functions.Function1<app.ui2.SettingsSection, kotlin.Unit> onSelect = section -> {
            navigate.invoke("setup/" + section.name());
            return kotlin.Unit.INSTANCE;
        };
        app.ui2.CallbackViewsKt.SettingsSectionSelector(selected, onSelect, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The setup tab (app.ui2.SetupList): its entries, each opening its route through navigate (RouteContent). */
    public static void content(L2.c_2 navigate, L.p_2 composer, int changed) {
        app.ui2.HomeScreensKt.SetupList((kotlin.jvm.functions.Function1) (Object) navigate, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The "setup/advanced" screen (app.ui2.AdvancedList), as ScreenLambda2 kind 1 draws it. */
    public static void AdvancedContent(L2.c_2 navigate, L.p_2 composer, int changed) {
        app.ui2.HomeScreensKt.AdvancedList((kotlin.jvm.functions.Function1) (Object) navigate, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The home card of permissions (app.ui2.PermissionCard), ScreenLambda2 kind 3. */
    public static void PermissionItem(L2.c_2 navigate, L.p_2 composer, int changed) {
        app.ui2.HomeScreensKt.PermissionCard((kotlin.jvm.functions.Function1) (Object) navigate, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    // ---- Destination kinds (a conversation's peer, as the chat keys it) ----

    /** A TAK contact: "tak:" with its uid and callsign. */
    public static boolean isTak(String destination) {
        return destination.startsWith("tak:");
    }

    /** A Hub contact: "bridge:" with its bridge id. */
    public static boolean isHub(String destination) {
        return destination.startsWith("bridge:");
    }

    /** An LXMF peer: its destination hash, 32 hex digits. */
    public static boolean isLxmf(String destination) {
        return destination.length() == 32 && isHex(destination);
    }

    /** A mesh node: "!" with its 8-hex-digit number (PacketCodec.formatNodeId). */
    public static boolean isMesh(String destination) {
        return destination.length() == 9 && destination.charAt(0) == '!' && isHex(destination.substring(1));
    }

    /** The satellite gateway ("satellite", as the chat's satellite row names it). */
    public static boolean isIridium(String destination) {
        return destination.equals("satellite");
    }

    private static boolean isHex(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.digit(text.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
