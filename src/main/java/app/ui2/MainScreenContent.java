package app.ui2;

import I.B3_2;
import L.p_2;
import app.kotlin.unit.n_2;

/**
 * The labels of ComposableSingletons3's remaining holders, chosen by kind: the buttons of the radio
 * screen's node and 9704 panels (RadioScreenLambda kinds 2 and 3), the node modem's signal check
 * (ModemStatusContent), the SMS key field and buttons (EncryptionSettingsContent mode 1) and the map
 * files' add, delete and restart buttons (ServiceConnector). Their texts are not in the code: these
 * are plain words for what each button does. Which holder each caller's name is, no file shows (our
 * reading, see ComposableSingletons3). The holders that no file draws have no label (kind 0).
 * Drawn as a button's content (scope, composer, flags) or, the key field's label, as a field label
 * (composer, flags): its arity says which.
 */
public final class MainScreenContent extends kotlin.jvm.internal.Lambda<Object> implements L2.e_2, L2.f_2 {
    private static final String[] TEXTS = {
        null, "Scan for nodes", "Disconnect", "Check signal", "Encryption key", "Generate", "Save", "Copy",
        "Paste", "Share", "Scan a QR code", "Add map", "Delete", "Restart",
    };

    public static final MainScreenContent homeIntro = new MainScreenContent(0);
    public static final MainScreenContent homeTrail = new MainScreenContent(0);
    public static final MainScreenContent homeStatus = new MainScreenContent(0);
    /** The 9603's signal check (ModemStatusContent, ContactLaunchAction 0). */
    public static final MainScreenContent homeMain = new MainScreenContent(3);
    /** The node's disconnect (RadioScreenLambda kind 2). */
    public static final MainScreenContent homeNav = new MainScreenContent(2);
    /** The node scan (RadioScreenLambda kind 2, DeferredAction 7). */
    public static final MainScreenContent homeFooter = new MainScreenContent(1);
    /** The SMS key field's label and its buttons (EncryptionSettingsContent mode 1). */
    public static final MainScreenContent homeMainText = new MainScreenContent(4);
    public static final MainScreenContent homeSettings = new MainScreenContent(5);
    public static final MainScreenContent homeTitle = new MainScreenContent(6);
    public static final MainScreenContent homeBody = new MainScreenContent(7);
    public static final MainScreenContent homeAction = new MainScreenContent(8);
    public static final MainScreenContent homeInfo = new MainScreenContent(9);
    /** The 9704's signal check and disconnect (RadioScreenLambda kind 3). */
    public static final MainScreenContent homeToolbar = new MainScreenContent(3);
    public static final MainScreenContent homeBanner = new MainScreenContent(2);
    public static final MainScreenContent homeFooterRow = new MainScreenContent(10);
    public static final MainScreenContent homeRow = new MainScreenContent(0);
    public static final MainScreenContent homeList = new MainScreenContent(0);
    public static final MainScreenContent homeNotice = new MainScreenContent(0);
    public static final MainScreenContent homeBadge = new MainScreenContent(0);
    public static final MainScreenContent homeChip = new MainScreenContent(0);
    /** The map files' add and delete (ServiceConnector, EncryptionSettingsContent mode 0). */
    public static final MainScreenContent homeSwitch = new MainScreenContent(11);
    public static final MainScreenContent homeDialog = new MainScreenContent(12);
    public static final MainScreenContent homeSheet = new MainScreenContent(0);
    public static final MainScreenContent homeCard = new MainScreenContent(0);
    public static final MainScreenContent homeTile = new MainScreenContent(0);
    public static final MainScreenContent homeMenu = new MainScreenContent(0);
    public static final MainScreenContent homeTab = new MainScreenContent(0);
    public static final MainScreenContent homeGroup = new MainScreenContent(0);
    public static final MainScreenContent homeSection = new MainScreenContent(0);
    /** The gateway service's restart (ServiceConnector). */
    public static final MainScreenContent homeHeader = new MainScreenContent(13);

    public final int kind;

    public MainScreenContent(int kind) {
        super(kind == 4 ? 2 : 3);
        this.kind = kind;
    }

    /** As a field's label: the composer and the flags. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else if (TEXTS[kind] != null) {
            B3_2.b(TEXTS[kind], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return n_2.a;
    }

    /** As a button's content: the row scope, the composer and the flags. */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.O();
        } else if (TEXTS[kind] != null) {
            B3_2.b(TEXTS[kind], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return n_2.a;
    }
}
