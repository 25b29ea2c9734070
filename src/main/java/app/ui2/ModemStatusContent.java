/*
 * Draws the status panel for the modem reached through the node, recomposed from a set of shared
 * state holders. It first decides whether the modem is the 9704 or the 9603: an explicit
 * preference wins, and otherwise the node's reported flags decide. It then builds one status line
 * from the enable switch, the node connection and the state of the chosen link. Settings sections
 * and info rows follow, and the rows shown depend on that choice. When the 9603 link is connected,
 * the panel ends with device details, a button and the modem panel. With no node connected it ends
 * with a hint instead.
 */
package app.ui2;

import android.content.Context;

import app.ble.ClientSession;
import app.ble.NodeOwner;
import app.ble.NodeStatus;
import app.ble.StatusFlags;
import app.check.Intrinsics;
import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.directory.ByteUtils;
import app.directory.CloseUtils;
import app.kotlin.unit.Unit;
import app.talrofen.util.HashUtils;
import app.persistent.SnapshotUtils;
import app.store.PreferenceKeys;
import app.transport.spp.ConnectionState;
import app.transport.spp.LinkState;
import app.transport.spp.ModemInfo;
import app.transport.spp.SegmentTiming;
import app.transport.spp.SignalPollStats;
import app.transport.spp.SignalReading;
import app.ui.ButtonColors;
import app.ui.ButtonKt;
import app.ui.ButtonStyles;
import app.ui.ColorPalette;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.PaletteKey;
import app.ui.SettingsField;
import coroutines.CoroutineScope;
import layout.PaddingValues;
import layout.Spacer;
import modifier.Modifier;
import modifier.ModifierCompanion;
import net.talrofen.android.bt.IridiumSpp;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKey;
import runtime.ComposerSetters;
import runtime.MutableState;
import runtime.State;
import strings.StringUtils;
import text.ValidationState;
import theme.AppColors;

public final class ModemStatusContent implements SuspendFunction2 {
    public final MutableState modemState;
    public final PreferenceKeys modemRef;
    public final MutableState connectionState;
    public final MutableState signalLevel;
    public final MutableState hasSignal;
    public final MutableState sessionState;
    public final MutableState chainState;
    public final MutableState sessionDetails;
    public final Context context;
    public final MutableState deviceInfo;
    public final MutableState modemInfo;
    public final CoroutineScope scope;
    public final MutableState nodeState;
    public final MutableState enabledState;
    public final MutableState nodeModeState;
    public final MutableState timeState;

    public ModemStatusContent(MutableState $modemState, PreferenceKeys $modemRef, MutableState $connectionState, MutableState $signalLevel, MutableState $hasSignal, MutableState $sessionState, MutableState $chainState, MutableState $sessionDetails, Context $context, MutableState $deviceInfo, MutableState $modemInfo, CoroutineScope $scope, MutableState $nodeState, MutableState $enabledState, MutableState $nodeModeState, MutableState $timeState) {
        modemState = $modemState;
        modemRef = $modemRef;
        connectionState = $connectionState;
        signalLevel = $signalLevel;
        hasSignal = $hasSignal;
        sessionState = $sessionState;
        chainState = $chainState;
        sessionDetails = $sessionDetails;
        context = $context;
        deviceInfo = $deviceInfo;
        modemInfo = $modemInfo;
        scope = $scope;
        nodeState = $nodeState;
        enabledState = $enabledState;
        nodeModeState = $nodeModeState;
        timeState = $timeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole body is skipped and the previous output stays in place.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LinkState linkState;
            // A missing holder or a null value both count as Disconnected, so the 9603 checks
            // below never see null.
            if (modemState == null || (linkState = (LinkState) modemState.getValue()) == null) {
                linkState = LinkState.Disconnected;
            }
            // The preference is collected with "auto" as its initial value until the stored
            // setting arrives.
            final MutableState modem = ComposerSetters.collectAsState(modemRef.modemType, "auto", null, composer, 48, 2);
            ClientSession session = (ClientSession) nodeState.getValue();
            // With no node session the flow is null, and then nodeStatus stays null and the node's
            // report is treated as absent.
            final State nodeStatus = CloseUtils.collectState(session != null ? session.statusFlow : null, composer);
            NodeStatus status;
            StatusFlags flags;
            // What the node reports about its own modem
            final boolean jPurSpr = nodeStatus != null && (status = (NodeStatus) nodeStatus.getValue()) != null && (flags = status.flags) != null && flags.modemIsJspr;
            final String modemSetting = (String) modem.getValue();
            // An explicit modem setting wins over the node's report
            final boolean use9704;
            // Example: with the setting "auto", or any text other than the two model numbers, the
            // choice falls to jPurSpr, so a node reporting JSPR selects the 9704 path.
            if (Intrinsics.areEqual(modemSetting, "9704")) {
                use9704 = true;
            } else if (Intrinsics.areEqual(modemSetting, "9603")) {
                use9704 = false;
            } else {
                use9704 = jPurSpr;
            }
            ConnectionState conn;
            // Like linkState, a missing holder or null value is read as Disconnected; conn only
            // drives the 9704 path.
            if (connectionState == null || (conn = (ConnectionState) connectionState.getValue()) == null) {
                conn = ConnectionState.Disconnected;
            }
            // This base text covers the off, no-node and waiting cases, and the link checks below
            // override it only where they apply.
            String detail = !((Boolean) enabledState.getValue()).booleanValue() ? "Off: the node keeps its modem"
                    : (ClientSession) nodeState.getValue() == null ? "No TalroFen node connected"
                    : (NodeOwner) nodeModeState.getValue() == NodeOwner.Node ? "The node is using its modem" : "Waiting for the node";
            // connected reflects only the chosen modem's link; the other link's state is ignored.
            final boolean connected = use9704 ? conn == ConnectionState.Ready : linkState == LinkState.Connected;
            if (use9704 && conn == ConnectionState.Ready) {
                detail = "Connected (9704)";
            } else if (use9704 && conn == ConnectionState.Initializing) {
                detail = "Bringing the 9704 up...";
            } else if (!use9704) {
                // Example: on the 9603 path with the link connected and signal 3, the line reads
                // "Connected (Signal: 3/5)". A missing signal holder shows 0.
                if (linkState == LinkState.Connected) {
                    detail = StringConcat.join("Connected (Signal: ", signalLevel != null ? ((Number) signalLevel.getValue()).intValue() : 0, "/5)");
                } else if (linkState == LinkState.Connecting && hasSignal != null && (Boolean) hasSignal.getValue()) {
                    detail = "The node's modem does not answer (still trying)";
                } else if (linkState == LinkState.Connecting) {
                    detail = "Checking the modem...";
                }
            } else if (conn != ConnectionState.Disconnected) {
                detail = "Checking the modem...";
            }

            CloseUtils.statusRow("Status", connected, detail, AppColors.accent, composer, 3078);
            // Every conditional block is wrapped in a replace group that opens and closes whether
            // or not its condition holds, so the composer sees the same group structure each time.
            // Each startReplaceGroup needs its matching endGroup.
            composer.startReplaceGroup(-2099534954);
            if (use9704 && conn == ConnectionState.Ready) {
                // Signal and poll rows appear only on a ready 9704 link. Missing holders pass null
                // to the rows, and the time comes from timeState, which must not be null.
                CloseUtils.signalReadingRow(sessionState != null ? (SignalReading) sessionState.getValue() : null, ((Number) timeState.getValue()).longValue(), composer, 0);
                CloseUtils.pollStatsRow(chainState != null ? (SignalPollStats) chainState.getValue() : null, sessionDetails != null ? (SegmentTiming) sessionDetails.getValue() : null, composer, 0);
            }
            composer.endGroup(false);
            // The section content is bound to the collected modem-type state, so edits there feed
            // back into the 9704 or 9603 choice.
            CloseUtils.section("Modem on the node",
                    SnapshotUtils.rememberPrefetchState(-2134993384, new EncryptionSettingsLambda(scope, modemRef, modem, 1), (androidx.compose.runtime.Composer) composer), composer, 54);
            composer.startReplaceGroup(-2099466655);
            if ((ClientSession) nodeState.getValue() != null) {
                NodeStatus reported;
                StatusFlags reportedFlags;
                // reportedFlags stays null until the node has sent a status, which shows "nothing
                // yet" instead of a model.
                if (nodeStatus != null && (reported = (NodeStatus) nodeStatus.getValue()) != null) {
                    reportedFlags = reported.flags;
                } else {
                    reportedFlags = null;
                }
                CloseUtils.infoRow("The node says",
                        reportedFlags == null ? "nothing yet" : jPurSpr ? "RockBLOCK 9704 (JSPR)" : "RockBLOCK 9603 (AT)", 0L, composer,
                        6, 4);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-2099455281);
            final ComposerKey empty = ComposerCompanion.EMPTY;
            if (use9704) {
                // The chain preference is collected only on the 9704 path, starting from an empty
                // string.
                final MutableState chainMode = ComposerSetters.collectAsState(modemRef.satelliteChain, "", null, composer, 48, 2);
                CloseUtils.section("Satellite chain",
                        SnapshotUtils.rememberPrefetchState(188688299, new EncryptionSettingsLambda(scope, modemRef, chainMode, 2), (androidx.compose.runtime.Composer) composer), composer, 54);
                final String chainValue = (String) chainMode.getValue();
                final String chainText;
                // Only "sealed" and "legacy" get an explanatory paragraph; any other value shows
                // none.
                if (Intrinsics.areEqual(chainValue, "sealed")) {
                    chainText = "Texts go out as the kits send them: compressed and encrypted with the key from the kit's key bundle. Without that key nothing is sent.";
                } else if (Intrinsics.areEqual(chainValue, "legacy")) {
                    chainText = "The kits' chain from before, for a kit that has not switched: compressed, encrypted, base64, with the same key.";
                } else {
                    chainText = null;
                }
                composer.startReplaceGroup(-2099385490);
                if (chainText != null) {
                    ValidationState style = ((FieldScope) composer.consume(FieldKey.local)).bodyStyle;
                    long color = ((ColorPalette) composer.consume(PaletteKey.local)).muted;
                    SettingsField.text(chainText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                }
                Object remembered = HashUtils.nextRemembered(-2099369229, composer, false);
                // The key-check state is created once, starting at null, and then kept across
                // recompositions.
                if (remembered == empty) {
                    remembered = ComposerSetters.mutableStateOf(null, ComposerKey.structural);
                    composer.updateRememberedValue(remembered);
                }
                final MutableState keyCheck = (MutableState) remembered;
                composer.endGroup(false);
                final String chainKey = (String) chainMode.getValue();
                composer.startReplaceGroup(-2099365715);
                final boolean contextChanged = composer.changedInstance(context);
                Object task = composer.rememberedValue();
                // The fetch task is rebuilt only when the context instance changes or nothing is
                // stored yet, and keyCheck is handed to it. The row below shows keyCheck's value.
                if (contextChanged || task == empty) {
                    task = new FetchStringTask(context, keyCheck, null);
                    composer.updateRememberedValue(task);
                }
                final SuspendFunction2 fetchKey = (SuspendFunction2) task;
                composer.endGroup(false);
                // Re-read the shared key whenever the chain setting changes
                ComposerSetters.launchedEffect(composer, fetchKey, chainKey);
                final String keyState = (String) keyCheck.getValue();
                // null shows "reading", an empty string asks for the key bundle, and any other
                // value is shown after "check ".
                CloseUtils.infoRow("Key iridium:shared",
                        keyState == null ? "reading"
                        : keyState.equals("") ? "none, import the kit's key bundle" : "check ".concat(keyState), 0L, composer, 0,
                        4);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-2099326235);
            // IMEI and serial rows need a ready 9704 link and a non-null ModemInfo, and a blank
            // field is left out.
            if (use9704 && conn == ConnectionState.Ready) {
                final ModemInfo info = deviceInfo != null ? (ModemInfo) deviceInfo.getValue() : null;
                if (info != null) {
                    composer.startReplaceGroup(-2099321121);
                    final String imei = info.imei;
                    if (!StringUtils.isBlank(imei)) {
                        CloseUtils.infoRow("IMEI", imei, 0L, composer, 6, 4);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-2099318587);
                    final String serial = info.serial;
                    if (!StringUtils.isBlank(serial)) {
                        CloseUtils.infoRow("Serial", serial, 0L, composer, 6, 4);
                    }
                    composer.endGroup(false);
                }
            }
            composer.endGroup(false);
            // This section edits enabledState, the same state that yields the "Off" status text
            // above.
            CloseUtils.section("Use the node's modem", SnapshotUtils.rememberPrefetchState(-2105730865, new EncryptionSettingsLambda(scope, modemRef, enabledState, 3), (androidx.compose.runtime.Composer) composer), composer, 54);
            // Only a connected 9603 link reaches the device rows, the button and the modem panel.
            if (linkState == LinkState.Connected) {
                composer.startReplaceGroup(-653804012);
                final IridiumSpp.ModemInfo iridiumMi = modemInfo != null ? (IridiumSpp.ModemInfo) modemInfo.getValue() : null;
                composer.startReplaceGroup(-2099300132);
                if (iridiumMi != null) {
                    composer.startReplaceGroup(-2099299249);
                    // Each manufacturer, model or IMEI row is shown only when its text is not
                    // blank.
                    if (!StringUtils.isBlank(iridiumMi.getManufacturer())) {
                        CloseUtils.infoRow("Manufacturer", iridiumMi.getManufacturer(), 0L, composer, 6, 4);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-2099294182);
                    if (!StringUtils.isBlank(iridiumMi.getModel())) {
                        CloseUtils.infoRow("Model", iridiumMi.getModel(), 0L, composer, 6, 4);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-2099289769);
                    if (!StringUtils.isBlank(iridiumMi.getImei())) {
                        CloseUtils.infoRow("IMEI", iridiumMi.getImei(), 0L, composer, 6, 4);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                final PaddingValues padding = ButtonStyles.contentPadding;
                final ButtonColors bColors = ButtonStyles.colors(AppColors.buttonColor, 0L, composer, 14);
                final ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                final Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F);
                composer.startReplaceGroup(-2099283174);
                // The click action is rebuilt only when the scope or context instance changes, so
                // recompositions otherwise reuse the stored ContactLaunchAction.
                final boolean launchChanged = composer.changedInstance(scope) | composer.changedInstance(context);
                Object launch = composer.rememberedValue();
                if (launchChanged || launch == empty) {
                    launch = new ContactLaunchAction(scope, context, 0);
                    composer.updateRememberedValue(launch);
                }
                final Thunk onClick = (Thunk) launch;
                composer.endGroup(false);
                ButtonKt.button(onClick, fillMaxWidth, false, null, bColors, null, null, null, ComposableSingletons3.composable09, composer, 805306416, 492);
                // An 8-unit spacer separates the full-width button from the modem panel below it.
                Spacer.place(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, 8));
                ByteUtils.modemPanel(null, composer, 0);
                composer.endGroup(false);
            } else if ((ClientSession) nodeState.getValue() == null) {
                // Shown only when the 9603 link is not connected and no node session exists.
                composer.startReplaceGroup(-652373951);
                ValidationState vs = ((FieldScope) composer.consume(FieldKey.local)).bodyStyle;
                SettingsField.text("The node's RockBLOCK is reached through your TalroFen node. Connect the node under Your TalroFen node; its modem appears here.",
                        null, AppColors.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, vs, composer, 390, 0, 65530);
                composer.endGroup(false);
            } else {
                // The empty group gives this branch the same group shape as the other two.
                composer.startReplaceGroup(-652043367);
                composer.endGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
