/*
 * Draws one of four settings panels through a single callback. invoke reads kind, which is fixed
 * by whichever of the four constructors built the object, and runs the matching body against the
 * composer passed as its first argument. Each constructor spreads its six inputs over the same
 * seven fields, so a field's meaning depends on kind, and each body casts the fields back to what
 * that kind stored. Kind 0 edits a mesh channel's name, role and MQTT switches. Kind 1 picks a
 * per-transport message encoding and an MSVQ-SC stage count. Kind 2 shows BLE link status, node
 * details and scanning, and kind 3 shows modem status, identity and paired serial adapters; every
 * group each body opens is closed before it returns.
 */
package app.ui2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import net.talrofen.android.service.GatewayService;

import app.activity.FileLauncher;
import app.ble.BleNodeManager;
import app.ble.FirmwareUpdater;
import app.ble.LinkState;
import app.ble.MeshChannel;
import app.ble.MeshNodeInfo;
import app.ble.MyNodeInfo;
import app.chat.ui.StateSetterLambda;
import app.check.Checks;
import app.collections.CollectionUtils;
import app.collections.Empty;
import app.collections.ListBuilders;
import app.compose.function.Callback2;
import app.compose.function.Thunk;
import app.compose.function.ValueCallback;
import app.compose.runtime.ComposerCompanion;
import app.compose.runtime.ComposerKey;
import app.compose.runtime.ComposerSetters;
import app.compose.runtime.IntStateHolder;
import app.compose.runtime.LocalKey;
import app.compose.runtime.LocalsMap;
import app.compose.runtime.ReadState;
import app.compose.runtime.UiComposer;
import app.compose.runtime.ValueState;
import app.compose.state.DeviceRegistry;
import app.compose.state.StateListIterator;
import app.compose.ui.AlignmentKey;
import app.compose.ui.ModifierChain;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.UiModifier;
import app.compose.ui.VerticalAlignment;
import corner.CornerSizeKt;
import app.coroutines.TaskScope;
import app.directory.AppScaffold;
import app.directory.CloseUtils;
import app.directory.DeviceAction;
import app.directory.EncodingSelectAction;
import app.gateway.ActionLambda;
import app.gateway.NodeBatteryNow;
import app.graphics.ColorUtils;
import kotlin.Unit;
import kotlin.Pair;
import app.layout.Arrangements;
import app.layout.ColumnLayout;
import app.layout.ColumnPolicy;
import app.layout.ContentPadding;
import app.layout.RowLayout;
import app.layout.RowPolicy;
import app.layout.RowScopeImpl;
import app.layout.SpacedArrangement;
import app.layout.SpacerLayout;
import app.layout.VerticalArrangement;
import app.orbit.ActionRunner;
import app.persistent.SnapshotUtils;
import app.startup.StartupException;
import app.store.SettingsStore;
import app.text.TextStyleSpec;
import app.transport.spp.ConnectionState;
import app.transport.spp.ModemInfo;
import app.transport.spp.ModemLink;
import app.transport.spp.SignalReading;
import app.ui.ButtonColorSet;
import app.ui.ButtonStyles;
import app.ui.FieldKey;
import app.ui.FieldScope;
import app.ui.SwitchComponent;
import app.ui.TextComponent;
import app.ui.TextFieldComponent;
import app.ui.compose.ComposeModifierNode;
import app.ui.compose.ComposeUiNodeFields;
import app.ui.compose.ConstructorFactory;
import app.ui.compose.LayoutNodeSpec;
import app.ui.theme.AppColors;
import app.util.BitUtils;
import app.util.StringUtils;
import app.util3.NavHostHelper;

/**
 * Composable content picked by {@code kind}: channel editor (0), transport encoding settings (1),
 * BLE connection panel (2) and modem connection panel (3).
 */
public final class RadioScreenLambda implements Callback2 {
    /**
     * Chosen by the constructor that built this object: 0, 1, 2 or 3. invoke dispatches on it, and
     * any value other than 0, 1 or 2 falls through to the modem panel.
     */
    public final int kind;
    /**
     * Holds the channel name for kind 0, the SMS encoding for kind 1, the BLE link state for kind
     * 2 and the modem connection state for kind 3. Kinds 2 and 3 accept null here and treat it as
     * disconnected, while kinds 0 and 1 read it directly.
     */
    public final ValueState primaryState;
    /**
     * Holds the dropdown state for kind 0, the Iridium encoding for kind 1, the device state
     * handed to the scan and connect actions for kind 2, and the signal reading for kind 3, which
     * may be null there.
     */
    public final ValueState secondaryState;
    /**
     * Holds the MQTT send switch state (kind 0), the MQTT encoding state (kind 1), the file
     * launcher (kind 2) or the modem info state (kind 3); it is typed Object so one field can
     * carry any of them.
     */
    public final Object thirdState;
    /**
     * Holds the MQTT receive switch (kind 0), the MSVQ-SC stage state (kind 1), the task scope
     * (kind 2) or the signal time state (kind 3); in kind 3 that state must hold a Number.
     */
    public final Object fourthValue;
    /**
     * Holds the channel (kind 0), the task scope (kinds 1 and 3) or the context (kind 2).
     */
    public final Object holder;
    /**
     * Holds the usage state (kind 0), the settings store (kind 1), the device registry (kind 2) or
     * the context (kind 3).
     */
    public final Object extra;

    /**
     * Builds the channel editor. The channel's index decides whether the role picker is shown, and
     * the four states are read and written by the name field, the role dropdown and the two MQTT
     * switches.
     */
    public RadioScreenLambda(MeshChannel channel, ValueState nameState, ValueState dropdownState,
                             IntStateHolder usageState, ValueState mqttSendState, ValueState mqttReceiveState) {
        this.kind = 0;
        this.holder = channel;
        this.primaryState = nameState;
        this.secondaryState = dropdownState;
        this.extra = usageState;
        this.thirdState = mqttSendState;
        this.fourthValue = mqttReceiveState;
    }

    /**
     * Builds the encoding panel. The three encoding states are read on each pass to mark the
     * selected chip, while scope and store only travel into the select actions built for each
     * chip.
     */
    public RadioScreenLambda(ValueState smsEncodingState, ValueState iridiumEncodingState, ValueState mqttEncodingState,
                             TaskScope scope, SettingsStore store, ValueState stagesState) {
        this.kind = 1;
        this.primaryState = smsEncodingState;
        this.secondaryState = iridiumEncodingState;
        this.thirdState = mqttEncodingState;
        this.holder = scope;
        this.extra = store;
        this.fourthValue = stagesState;
    }

    /**
     * Builds the BLE panel. The registry is listed as found devices, and together with the
     * launcher, scope, context and device state it goes into the scan action.
     */
    public RadioScreenLambda(ValueState linkState, Context context, FileLauncher launcher, TaskScope scope,
                             DeviceRegistry devices, ValueState deviceState) {
        this.kind = 2;
        this.primaryState = linkState;
        this.holder = context;
        this.thirdState = launcher;
        this.fourthValue = scope;
        this.extra = devices;
        this.secondaryState = deviceState;
    }

    /**
     * Builds the modem panel. Scope and context feed the two buttons in the ready row, and context
     * also goes into the connect action of each paired adapter.
     */
    public RadioScreenLambda(ValueState modemState, ValueState signalState, ValueState infoState,
                             ValueState signalTimeState, TaskScope scope, Context context) {
        this.kind = 3;
        this.primaryState = modemState;
        this.secondaryState = signalState;
        this.thirdState = infoState;
        this.fourthValue = signalTimeState;
        this.holder = scope;
        this.extra = context;
    }

    /**
     * Draws the BLE panel for kind 2. It shows a status row, then either the connected node's
     * details with a node list and a disconnect button, or a scan button with found devices, or
     * nothing more while scanning or connecting. The first argument must be the composer and the
     * second a Number change mask.
     */
    private Object renderConnectionPanel(Object arg0, Object arg1) {
        Object devicesObject = this.extra;
        Object scopeObject = this.fourthValue;
        Object launcherObject = this.thirdState;
        Object contextObject = this.holder;
        UiComposer composer = (UiComposer) arg0;
        // Skips only when the mask's low two bits equal 2 and the composer allows skipping. For
        // example, a mask of 6 gives 6 & 3 = 2 and may skip, while a mask of 1 gives 1 and always
        // redraws.
        if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LinkState disconnectedState = LinkState.Disconnected;
            ReadState stateHolder = this.primaryState;
            LinkState linkState;
            // A null state holder and a null value both fall back to Disconnected, so the ordinal
            // switch below always gets a real state.
            if (stateHolder == null || (linkState = (LinkState) stateHolder.getValue()) == null) {
                linkState = disconnectedState;
            }
            LinkState connectedState = LinkState.Connected;
            boolean connected = linkState == connectedState;
            // Maps ordinals 0 to 3 to status text. Any ordinal outside that range throws
            // StartupException, so adding a LinkState constant needs a matching branch here.
            int i2 = linkState.ordinal();
            String statusText;
            if (i2 == 0) {
                statusText = "Disconnected";
            } else if (i2 == 1) {
                statusText = "Scanning...";
            } else if (i2 == 2) {
                statusText = "Connecting...";
            } else if (i2 == 3) {
                statusText = "Connected";
            } else throw new StartupException(0);
            // The connected flag gives the status row its positive look only in the Connected
            // state; Scanning and Connecting show as not connected.
            CloseUtils.statusRow("Status", connected, statusText, AppColors.infoColor, composer, 3078);
            // Collected on every pass whatever the state, although only the Connected branch reads
            // it.
            ReadState state2 = ComposerSetters.collectState(GatewayService.nodeBattery, composer);
            ComposerKey empty = ComposerCompanion.EMPTY;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Context context = (Context) contextObject;

            // Each of the three outcomes opens its own replace group with a distinct key, so
            // moving between Connected, Disconnected and the other states swaps whole groups
            // rather than mixing their remembered values.
            if (linkState == connectedState) {
                composer.startReplaceGroup(-670193619);
                BleNodeManager bleNodeManager = GatewayService.bleManager;
                // Each flow is collected only when a BLE manager exists. A null result is handled
                // below by drawing neither the node details nor the node list.
                ReadState myNodeInfoState = CloseUtils.collectOrNull(bleNodeManager != null ? bleNodeManager.myNodeStateFlow : null, composer);
                BleNodeManager nodeManager2 = GatewayService.bleManager;
                ReadState nodesState = CloseUtils.collectOrNull(nodeManager2 != null ? nodeManager2.nodeListFlow : null, composer);
                MyNodeInfo myInfo = myNodeInfoState != null ? (MyNodeInfo) myNodeInfoState.getValue() : null;
                // This group wraps all own-node rows and is closed whether or not node info
                // exists, keeping the group count the same on both paths.
                composer.startReplaceGroup(-2099823087);
                // Node details appear only when this device's own node info is known.
                if (myInfo != null) {
                    composer.startReplaceGroup(-2099822511);
                    if (!StringUtils.isBlank("")) {
                        CloseUtils.infoRow("Firmware", "", 0L, composer, 6, 4);
                    }
                    composer.endGroup(false);

                    long nodeNum = myInfo.myNodeNum;
                    // The node number prints as '!' followed by at least eight lower-case hex
                    // digits, zero-padded; node 0x1a2b gives '!00001a2b'.
                    CloseUtils.infoRow("Node ID", String.format("!%08x", Arrays.copyOf(new Object[]{nodeNum}, 1)), 0L, composer, 6, 4);
                    NodeBatteryNow bat = (NodeBatteryNow) state2.getValue();
                    // The battery reading is used only if its node number matches this node. A
                    // reading for another node is dropped, so no Battery row appears.
                    NodeBatteryNow batNow = bat != null && bat.nodeNum == nodeNum ? bat : null;
                    composer.startReplaceGroup(-2099811080);
                    if (batNow != null) {
                        // When the describer returns null there is nothing to show, and the
                        // Battery row is skipped.
                        String batteryText = FirmwareUpdater.describeBattery(batNow.level, batNow.voltage, batNow.hoursLeft, true);
                        composer.startReplaceGroup(-285000794);
                        if (batteryText != null) {
                            CloseUtils.infoRow("Battery", batteryText, 0L, composer, 6, 4);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);

                    composer.startReplaceGroup(-2099803734);
                    int rebootCount = myInfo.rebootCount;
                    // A reboot count of zero or less draws nothing; a count of 3 shows as '3'.
                    if (rebootCount > 0) {
                        CloseUtils.infoRow("Reboots", String.valueOf(rebootCount), 0L, composer, 6, 4);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // A missing node list, whether from no manager or no value yet, skips the header
                // and the rows entirely.
                List nodes = nodesState != null ? (List) nodesState.getValue() : null;
                composer.startReplaceGroup(-2099796194);
                if (nodes != null) {
                    composer.startReplaceGroup(-2099795007);
                    // An empty list draws no header and no rows, though its group is still opened
                    // and closed.
                    if (!nodes.isEmpty()) {
                        // Joins the prefix, the node count and the closing parenthesis, so three
                        // nodes give the header for a count of 3.
                        String header = StringBuilderUtils.concatWithNumber("Mesh Nodes (", nodes.size(), ")");
                        TextStyleSpec headerStyle = ((FieldScope) composer.consume(FieldKey.LOCAL)).smallStyle;
                        // The same value 4 goes to the header's modifier and to the corner radius
                        // of each node row.
                        float spacing = 4;
                        TextComponent.text(header, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13),
                                AppColors.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 432, 0, 65528);
                        // Draws one row node per mesh node. Each pass opens a reusable node that
                        // the endGroup(true) at the end of the loop body closes.
                        for (MeshNodeInfo node : (List<MeshNodeInfo>) nodes) {
                            UiModifier rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                                    1.0F), AppColors.surfaceColor, CornerSizeKt.rounded(spacing)), 6);
                            RowPolicy rowPolicy = RowLayout.policy(Arrangements.start, AlignmentKey.top, composer, 6);
                            // The key hash, the locals and the materialized modifier are captured
                            // before the node starts, then applied to it in order: policy, locals,
                            // key hash, modifier.
                            int compositeKeyHash = composer.compoundKeyHash;
                            LocalsMap localsMap = composer.currentLocals();
                            UiModifier materialized = ModifierChain.materialize(composer, rowModifier);
                            LayoutNodeSpec.COMPANION.getClass();
                            ConstructorFactory nodeFactory = ComposeUiNodeFields.constructor;
                            composer.startReusableNode();
                            // A new node is created only while the composer is inserting; on later
                            // passes the existing node is reused.
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.applySetter(composer, ComposeUiNodeFields.setPolicy, rowPolicy);
                            ComposerSetters.applySetter(composer, ComposeUiNodeFields.setLocals, localsMap);
                            ComposeModifierNode setKeyHash = ComposeUiNodeFields.setKeyHash;
                            // The key hash is set again only when inserting or when the remembered
                            // value differs from the current hash, which avoids rewriting it on
                            // every pass.
                            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                                BitUtils.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                            }
                            ComposerSetters.applySetter(composer, ComposeUiNodeFields.setModifier, materialized);
                            String name = node.longName;
                            // A blank long name falls back to the node number, in the same '!%08x'
                            // form used for the own node ID.
                            if (StringUtils.isBlank(name)) {
                                name = String.format("!%08x", Arrays.copyOf(new Object[]{Long.valueOf(node.nodeNum)}, 1));
                            }
                            androidx.compose.runtime.ProvidableCompositionLocal typographyKey = FieldKey.LOCAL;
                            TextComponent.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((FieldScope) composer.consume(typographyKey)).smallStyle, composer, 0, 0, 65534);
                            String description = node.shortName;
                            // A blank short name shows as empty text, so each row still draws its
                            // second text element.
                            String detail = StringUtils.isBlank(description) ? "" : description;
                            TextStyleSpec detailStyle = ((FieldScope) composer.consume(typographyKey)).smallStyle;
                            TextComponent.text(detail, null, AppColors.infoColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    detailStyle, composer, 384, 0, 65530);
                            // Closes the row node opened for this mesh node before the loop moves
                            // to the next one.
                            composer.endGroup(true);
                        }
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonStyles.contentPadding;
                // The disconnect button uses the alert color, and its action is remembered and
                // rebuilt only when the context instance changes.
                ButtonColorSet disconnectStyle = ButtonStyles.colors(AppColors.alertColor, 0L, composer, 14);
                UiModifier m = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                composer.startReplaceGroup(-2099745610);
                boolean h = composer.changedInstance(context);
                Object p0 = composer.rememberedValue();
                // The empty sentinel means nothing has been stored yet, as on the first pass, so
                // the action is built then too.
                if (h || p0 == empty) {
                    p0 = new ActionRunner(context, 2);
                    composer.updateRememberedValue(p0);
                }
                // The remembered action is reused as the button's click handler, and its group
                // closes before the button is drawn.
                Thunk onDisconnect = (Thunk) p0;
                composer.endGroup(false);
                SwitchComponent.button(onDisconnect, m, false, null, disconnectStyle, null, null,
                        null, ComposableSingletons3.disconnectContent, composer, 805306416, 492);
                composer.endGroup(false);

            } else if (linkState == disconnectedState) {
                composer.startReplaceGroup(-666888120);
                androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonStyles.contentPadding;
                // The scan button uses the accent color and fills the width.
                ButtonColorSet scanStyle = ButtonStyles.colors(AppColors.accentColor, 0L, composer, 14);
                UiModifier s = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                composer.startReplaceGroup(-2099722062);
                boolean h1 = composer.changedInstance(context);
                boolean h2 = composer.changedInstance((FileLauncher) launcherObject);
                boolean h3 = composer.changedInstance((TaskScope) scopeObject);
                Object p02 = composer.rememberedValue();
                // Non-short-circuit ORs make all three changedInstance checks run on every pass.
                // The action is rebuilt when the context, launcher or scope changed, or when
                // nothing is stored.
                if (h1 | h2 | h3 || p02 == empty) {
                    p02 = new DeferredAction((FileLauncher) launcherObject,
                            (DeviceRegistry) devicesObject, (Context) contextObject,
                            this.secondaryState, (TaskScope) scopeObject);
                    composer.updateRememberedValue(p02);
                }
                // The action built above carries the launcher, the registry, the context, the
                // device state and the scope, and becomes the scan button's handler.
                Thunk onScan = (Thunk) p02;
                composer.endGroup(false);
                SwitchComponent.button(onScan, s, false, null, scanStyle, null, null,
                        null, ComposableSingletons3.scanContent, composer, 805306416, 492);

                DeviceRegistry devices = (DeviceRegistry) devicesObject;
                // The found-device heading and rows are drawn only when the registry holds at
                // least one device.
                if (!devices.isEmpty()) {
                    TextStyleSpec listStyle = ((FieldScope) composer.consume(FieldKey.LOCAL)).smallStyle;
                    TextComponent.text("Found devices:", null, AppColors.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            listStyle, composer, 390, 0, 65530);
                    // The registry's iterator is cast to StateListIterator and walked until
                    // hasNext is false.
                    ListIterator iterator = devices.listIterator();
                    while (true) {
                        StateListIterator it2 = (StateListIterator) iterator;
                        if (!it2.hasNext()) {
                            break;
                        }
                        BluetoothDevice d = (BluetoothDevice) it2.next();
                        String deviceName = d.getName();
                        // A device without a name shows as 'Unknown'. The address must be
                        // non-null, or the check throws.
                        if (deviceName == null) {
                            deviceName = "Unknown";
                        }
                        String deviceAddress = d.getAddress();
                        Checks.checkNotNullExpression(deviceAddress, "getAddress(...)");
                        composer.startReplaceGroup(-284831904);
                        // Each device gets its own remembered connect action, rebuilt when the
                        // context or that device instance changes.
                        boolean h4 = composer.changedInstance(context) | composer.changedInstance(d);
                        Object p03 = composer.rememberedValue();
                        if (h4 || p03 == empty) {
                            p03 = new ActionLambda(context, d, this.secondaryState, 11);
                            composer.updateRememberedValue(p03);
                        }
                        Thunk onConnect = (Thunk) p03;
                        composer.endGroup(false);
                        // Each found device becomes one row showing its name and address, with the
                        // connect action attached.
                        CloseUtils.deviceRow(deviceName, deviceAddress, onConnect, composer, 0);
                    }
                }
                composer.endGroup(false);
            } else {
                // Scanning and Connecting draw nothing beyond the status row, but still open and
                // close a group with their own key.
                composer.startReplaceGroup(-663642823);
                composer.endGroup(false);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind: 0 draws the channel editor, 1 the encoding panel, 2 goes to
     * renderConnectionPanel, and anything else draws the modem panel. The first argument must be
     * the composer and the second a Number whose low two bits, when equal to 2 while the composer
     * can skip, skip the body. It always returns Unit.
     */
    @Override
    public final Object invoke(Object param1, Object arg2) {
        UiComposer composer;
        if (this.kind == 0) {
            composer = (UiComposer) param1;
            if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {
                ComposerKey empty = ComposerCompanion.EMPTY;
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // The channel editor is one vertically scrolling column with a gap of 8 between
                // children; its scroll state is remembered through the composer.
                UiModifier columnModifier = NavHostHelper.scroll(modifierCompanion, NavHostHelper.rememberScroll(composer));
                VerticalArrangement topArrangement = Arrangements.top;
                ColumnPolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(8), AlignmentKey.start, composer, 6);
                int compositeKeyHash = composer.compoundKeyHash;
                LocalsMap localsMap = composer.currentLocals();
                UiModifier materialized = ModifierChain.materialize(composer, columnModifier);
                LayoutNodeSpec.COMPANION.getClass();
                ConstructorFactory nodeFactory = ComposeUiNodeFields.constructor;
                // Opens the column node that the endGroup(true) at the end of this branch closes;
                // each field below is its child.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.applySetter(composer, ComposeUiNodeFields.setPolicy, columnPolicy);
                ComposerSetters.applySetter(composer, ComposeUiNodeFields.setLocals, localsMap);
                ComposeModifierNode setKeyHash = ComposeUiNodeFields.setKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    BitUtils.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                ComposerSetters.applySetter(composer, ComposeUiNodeFields.setModifier, materialized);

                // The name must be a String in primaryState. The field shows it and writes edits
                // back through a setter that is built once, when nothing is stored, and reused on
                // every later pass.
                String name = (String) this.primaryState.getValue();
                UiModifier nameField = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                composer.startReplaceGroup(-951208531);
                Object n1 = composer.rememberedValue();
                if (n1 == empty) {
                    n1 = new StateSetterLambda(26, this.primaryState);
                    composer.updateRememberedValue(n1);
                }
                ValueCallback onNameChange = (ValueCallback) n1;
                composer.endGroup(false);
                TextFieldComponent.textField(name, onNameChange, nameField, false, false, null,
                        NetworkTabStyles.channelNameLabel, null, null, null, null, false, null, null, null,
                        true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);

                // Channel index 0 gets a fixed label and hint instead of the role picker; every
                // other index gets the picker and its usage hint.
                if (((MeshChannel) this.holder).index == 0) {
                    composer.startReplaceGroup(577540322);
                    TextComponent.text("Main channel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((FieldScope) composer.consume(FieldKey.LOCAL)).mediumStyle, composer, 0, 0, 65534);
                    // The hint states the rule this branch keeps: index 0 is never offered the
                    // role picker.
                    AppScaffold.hint("Channel 0 is always the main channel.", composer, 6);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(577718944);
                    composer.startReplaceGroup(-951193232);
                    Object n2 = composer.rememberedValue();
                    if (n2 == empty) {
                        // Builds the open action for the role dropdown once, tied to
                        // secondaryState, and reuses it on later passes.
                        n2 = new DropdownFactory(18, this.secondaryState);
                        composer.updateRememberedValue(n2);
                    }
                    Thunk onOpen = (Thunk) n2;
                    composer.endGroup(false);
                    IntStateHolder usageState = (IntStateHolder) this.extra;
                    UiModifier buttonModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 48, 0.0F, 2);
                    SwitchComponent.textButton(onOpen, buttonModifier, false, null, null, null, null,
                            SnapshotUtils.rememberLambda(-768196970, new IntStateContent(usageState, 3), composer), composer, 805306422, 508);
                    // Usage is read again here to pick the hint below the button.
                    int usage = usageState.getIntValue();
                    // Usage 1 gives the shared-by-all text, 2 the group text, and any other value,
                    // such as 0 or 5, gives 'Not in use.'
                    String usageText = usage != 1 ? (usage == 2 ? "A group channel beside the main one." : "Not in use.") : "Every node on this mesh shares it.";
                    AppScaffold.hint(usageText, composer, 0);
                    composer.endGroup(false);
                }

                ValueState sendState = (ValueState) this.thirdState;
                // Unboxing needs a non-null Boolean in the send state; null would throw here.
                boolean flag = (Boolean) sendState.getValue();
                composer.startReplaceGroup(-951177075);
                Object q = composer.rememberedValue();
                if (q == empty) {
                    q = new StateSetterLambda(27, sendState);
                    composer.updateRememberedValue(q);
                }
                ValueCallback onSendChange = (ValueCallback) q;
                composer.endGroup(false);
                // Toggling writes straight into the send state through a setter that is remembered
                // once.
                AppScaffold.switchRow("Send to MQTT", flag, "Copies this channel's messages to an internet server when the node has internet.", false, onSendChange, composer, 24966, 8);

                ValueState receiveState = (ValueState) this.fourthValue;
                // The same rule holds for the receive state: it must hold a non-null Boolean.
                boolean flag2 = (Boolean) receiveState.getValue();
                composer.startReplaceGroup(-951169201);
                Object r5 = composer.rememberedValue();
                if (r5 == empty) {
                    r5 = new StateSetterLambda(28, receiveState);
                    composer.updateRememberedValue(r5);
                }
                ValueCallback onReceiveChange = (ValueCallback) r5;
                composer.endGroup(false);
                AppScaffold.switchRow("Receive from MQTT", flag2, "Brings messages from that server onto this channel.", false, onReceiveChange, composer, 24966, 8);
                // Closes the column node opened at the top of this branch.
                composer.endGroup(true);
            } else {
                // Nothing changed and skipping is allowed, so the whole column stays as already
                // drawn.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (this.kind == 1) {
            composer = (UiComposer) param1;
            if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {
                ComposerKey empty = ComposerCompanion.EMPTY;
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                TextStyleSpec introStyle = ((FieldScope) composer.consume(FieldKey.LOCAL)).smallStyle;
                // Explanatory text comes first, then a spacer of 8 before the transport rows.
                TextComponent.text("Only for links where the other end is TalroFen too: anyone else sees a line of letters. MSVQ-SC keeps the meaning, not the exact words. Mesh messages always go out as typed, because a mesh channel is shared with other radios. Compressed messages coming in are always read, whatever is set here.",
                        null, AppColors.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 390, 0, 65530);
                float gap = 8;
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap));

                // Each entry pairs (transport key, label) with the transport's current encoding.
                Pair[] transports = new Pair[3];
                // Builds three transports in a fixed order: SMS, Iridium SBD, MQTT. Each row
                // carries the current value read from its state on this pass.
                Pair sms = new Pair("sms", "SMS");
                String smsValue = (String) this.primaryState.getValue();
                transports[0] = new Pair(sms, smsValue);
                Pair iridium = new Pair("iridium", "Iridium SBD");
                String iridiumValue = (String) this.secondaryState.getValue();
                transports[1] = new Pair(iridium, iridiumValue);
                Pair mqtt = new Pair("mqtt", "MQTT (Hub)");
                String mqttValue = (String) ((ValueState) this.thirdState).getValue();
                transports[2] = new Pair(mqtt, mqttValue);
                // The array is turned into an iterable in the same order, so SMS is drawn first
                // and MQTT last.
                Iterable entries = ListBuilders.listOf(transports);
                // Each entry is copied into the list in order, so the list always holds all three
                // rows.
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    Checks.areEqual(((Pair) ((Pair) entry).getFirst()).getFirst(), "sms");
                    list.add(entry);
                }
                // One replace group wraps all transport rows and is closed after the loop.
                composer.startReplaceGroup(-2098084721);
                int size = list.size();
                int index = 0;
                VerticalAlignment topAlign;
                SettingsStore store;
                TaskScope scope;
                // store, scope and topAlign are assigned before the exit test, so they are set
                // even when the list is empty and the stage section after the loop can use them.
                while (true) {
                    topAlign = AlignmentKey.top;
                    store = (SettingsStore) this.extra;
                    scope = (TaskScope) this.holder;
                    // Walks the rows by index from 0 to size - 1; with three rows the body runs
                    // three times.
                    if (index >= size) {
                        break;
                    }
                    // The index is advanced right after the read, so the exit test at the top of
                    // the next pass sees the updated count.
                    Object item = list.get(index);
                    index++;
                    Pair row = (Pair) item;
                    Pair transport = (Pair) row.getFirst();
                    String current = (String) row.getSecond();
                    String transportKey = (String) transport.getFirst();
                    String transportLabel = (String) transport.getSecond();
                    // Every transport offers the same two choices, off and msvqsc, rebuilt on each
                    // pass.
                    Iterable options = ListBuilders.listOf(new Pair[]{new Pair("off", "Off"),
                            new Pair("msvqsc", "MSVQ-SC")});
                    UiModifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    float small = 4;
                    UiModifier rowModifier = androidx.compose.foundation.layout.b_2.h(fullWidth, 0.0F, small, 1);
                    // Each transport row centres its label and chips vertically in the row.
                    RowPolicy rowPolicy = RowLayout.policy(Arrangements.start, AlignmentKey.centerVertically, composer, 54);
                    int rowKeyHash = composer.compoundKeyHash;
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = ModifierChain.materialize(composer, rowModifier);
                    LayoutNodeSpec.COMPANION.getClass();
                    ConstructorFactory nodeFactory = ComposeUiNodeFields.constructor;
                    // Opens the outer row node. The chip row node below nests inside it, and both
                    // are closed, innermost first, after the chip loop.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeModifierNode setPolicy = ComposeUiNodeFields.setPolicy;
                    ComposerSetters.applySetter(composer, setPolicy, rowPolicy);
                    ComposeModifierNode setLocals = ComposeUiNodeFields.setLocals;
                    ComposerSetters.applySetter(composer, setLocals, rowLocals);
                    ComposeModifierNode setKeyHash = ComposeUiNodeFields.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        BitUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeModifierNode setModifier = ComposeUiNodeFields.setModifier;
                    ComposerSetters.applySetter(composer, setModifier, rowMaterialized);
                    // The transport label uses the medium style and is followed by a nested row of
                    // chips spaced 4 apart.
                    TextComponent.text(transportLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((FieldScope) composer.consume(FieldKey.LOCAL)).mediumStyle, composer, 0, 0, 65534);
                    RowPolicy chipsPolicy = RowLayout.policy(new SpacedArrangement(small), topAlign, composer, 6);
                    int chipsKeyHash = composer.compoundKeyHash;
                    LocalsMap chipsLocals = composer.currentLocals();
                    // The chip row materializes the bare companion modifier, so it adds no size or
                    // padding of its own.
                    UiModifier chipsMaterialized = ModifierChain.materialize(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.applySetter(composer, setPolicy, chipsPolicy);
                    ComposerSetters.applySetter(composer, setLocals, chipsLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), chipsKeyHash)) {
                        BitUtils.applyKeyHash(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
                    }
                    ComposerSetters.applySetter(composer, setModifier, chipsMaterialized);
                    composer.startReplaceGroup(1715322606);
                    for (Pair option : (Iterable<Pair>) options) {
                        String optionKey = (String) option.getFirst();
                        String optionLabel = (String) option.getSecond();
                        // A chip is selected when the transport's stored value equals the option
                        // key. For example, SMS set to 'msvqsc' highlights the MSVQ-SC chip and
                        // not Off.
                        boolean selected = Checks.areEqual(current, optionKey);
                        TextStyleSpec chipStyle = ((FieldScope) composer.consume(FieldKey.LOCAL)).smallStyle;
                        // Selected chips use the accent color for text and the accent at 15% alpha
                        // for their background; the others use hint-colored text on the surface
                        // color.
                        long chipColor = selected ? AppColors.accentColor : AppColors.hintColor;
                        UiModifier chipBackground = androidx.compose.foundation.a.a(modifierCompanion,
                                selected ? ColorUtils.withAlpha(0.15F, AppColors.accentColor) : AppColors.surfaceColor,
                                CornerSizeKt.rounded(small));
                        composer.startReplaceGroup(1484638139);
                        // The select action is rebuilt when the scope, store, transport key or
                        // option key changes; all four checks run on each pass.
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(store)
                                | composer.changed(transportKey) | composer.changed(optionKey);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            // The action carries the scope, the store, the transport key and the
                            // option key, and is passed into the chip text's modifier.
                            action = new EncodingSelectAction(scope, store, transportKey, optionKey, 10);
                            composer.updateRememberedValue(action);
                        }
                        Thunk onSelect = (Thunk) action;
                        composer.endGroup(false);
                        TextComponent.text(optionLabel,
                                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a.d(chipBackground,
                                        false, null, onSelect, 7), gap, small), chipColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                chipStyle, composer, 0, 0, 65528);
                    }
                    // Closes, in order, the chip replace group, the chip row node and the outer
                    // row node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                // Closes the group around all transport rows before the stage section decides
                // whether to draw.
                composer.endGroup(false);
                // Stage choice only shows while SMS or Iridium uses MSVQ-SC.
                if (!Checks.areEqual((String) this.primaryState.getValue(), "msvqsc") && !Checks.areEqual((String) this.secondaryState.getValue(), "msvqsc")) {
                    // This return comes after the transport group closes and before the stage row
                    // opens, so no group is left open. For example, SMS off, Iridium off and MQTT
                    // msvqsc returns here.
                    return Unit.INSTANCE;
                }
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap));
                TextStyleSpec stagesTitleStyle = ((FieldScope) composer.consume(FieldKey.LOCAL)).smallStyle;
                TextComponent.text("MSVQ-SC stages (fewer = smaller, lower fidelity)", null, AppColors.hintColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, stagesTitleStyle, composer, 390, 0, 65530);
                // Five stage choices with keys 2, 3, 4, 6 and 8; each label shows its count with a
                // size suffix.
                Iterable stages = ListBuilders.listOf(new Pair[]{new Pair("2", "2 (5B)"), new Pair("3", "3 (7B)"),
                        new Pair("4", "4 (9B)"), new Pair("6", "6 (13B)"), new Pair("8", "8 (17B)")});
                UiModifier stagesWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                float stageGap = 4;
                UiModifier stagesModifier = androidx.compose.foundation.layout.b_2.j(stagesWidth, 0.0F, stageGap, 0.0F, 0.0F, 13);
                VerticalArrangement topArrangement = Arrangements.top;
                // The stage chips sit in one row spaced 4 apart, using the topAlign left by the
                // transport loop.
                RowPolicy stagesPolicy = RowLayout.policy(new SpacedArrangement(stageGap), topAlign, composer, 6);
                int stagesKeyHash = composer.compoundKeyHash;
                LocalsMap stagesLocals = composer.currentLocals();
                UiModifier stagesMaterialized = ModifierChain.materialize(composer, stagesModifier);
                LayoutNodeSpec.COMPANION.getClass();
                ConstructorFactory stagesFactory = ComposeUiNodeFields.constructor;
                // Opens the stage row node that the endGroup(true) after the stage loop closes.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(stagesFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.applySetter(composer, ComposeUiNodeFields.setPolicy, stagesPolicy);
                ComposerSetters.applySetter(composer, ComposeUiNodeFields.setLocals, stagesLocals);
                ComposeModifierNode stagesSetKeyHash = ComposeUiNodeFields.setKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), stagesKeyHash)) {
                    BitUtils.applyKeyHash(stagesKeyHash, composer, stagesKeyHash, stagesSetKeyHash);
                }
                ComposerSetters.applySetter(composer, ComposeUiNodeFields.setModifier, stagesMaterialized);
                composer.startReplaceGroup(-283191360);
                // One chip per stage, in the listed order, inside a replace group that closes
                // after the loop.
                for (Pair stage : (Iterable<Pair>) stages) {
                    String stageKey = (String) stage.getFirst();
                    String stageLabel = (String) stage.getSecond();
                    TextStyleSpec stageStyle = ((FieldScope) composer.consume(FieldKey.LOCAL)).smallStyle;
                    ReadState stagesState = (ValueState) this.fourthValue;
                    // The stage state is read twice per chip, once for text color and once for
                    // background. A stored '4' highlights only the '4 (9B)' chip.
                    long stageColor = Checks.areEqual((String) stagesState.getValue(), stageKey) ? AppColors.accentColor : AppColors.hintColor;
                    UiModifier stageBackground = androidx.compose.foundation.a.a(modifierCompanion,
                            Checks.areEqual((String) stagesState.getValue(), stageKey) ? ColorUtils.withAlpha(0.15F, AppColors.accentColor) : AppColors.surfaceColor,
                            CornerSizeKt.rounded(stageGap));
                    composer.startReplaceGroup(-24043077);
                    // The stage action is rebuilt when the scope, store or stage key changes.
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(store) | composer.changed(stageKey);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new StageSelectAction(scope, store, stageKey, 0);
                        composer.updateRememberedValue(action);
                    }
                    Thunk onSelect = (Thunk) action;
                    composer.endGroup(false);
                    TextComponent.text(stageLabel,
                            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a.d(stageBackground, false,
                                    null, onSelect, 7), gap, stageGap), stageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            stageStyle, composer, 0, 0, 65528);
                }
                composer.endGroup(false);
                // Closes the stage row node; the early return above never reaches this line.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            // Nothing changed and skipping is allowed, so the encoding panel is left as drawn.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else if (this.kind == 2) {
            // Kind 2 keeps its panel in a method of its own.
            return renderConnectionPanel(param1, arg2);
        } else {
            composer = (UiComposer) param1;
            if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ComposerKey empty = ComposerCompanion.EMPTY;
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // A null state holder or a null value counts as Disconnected.
                ConnectionState disconnected = ConnectionState.Disconnected;
                ReadState modemState = this.primaryState;
                ConnectionState state;
                if (modemState == null || (state = (ConnectionState) modemState.getValue()) == null) {
                    state = disconnected;
                }
                ConnectionState ready = ConnectionState.Ready;
                boolean isReady = state == ready;
                // Ordinals 0 to 4 map to status text. Any other ordinal throws StartupException,
                // so a new ConnectionState needs a branch here.
                int ordinal = state.ordinal();
                String statusText;
                if (ordinal == 0) {
                    statusText = "Disconnected";
                } else if (ordinal == 1) {
                    statusText = "Connecting...";
                } else if (ordinal == 2) {
                    statusText = "Connected (init pending)";
                } else if (ordinal == 3) {
                    statusText = "Initializing JSPR...";
                } else if (ordinal == 4) {
                    statusText = "Ready";
                } else throw new StartupException(0);
                // Only Ready gives the status row its positive look; Connected with init pending
                // does not.
                CloseUtils.statusRow("Status", isReady, statusText, AppColors.modemColor, composer, 3078);
                composer.startReplaceGroup(-2098509785);
                Context context = (Context) this.extra;
                // The signal row, the identity rows and the button row appear only when the modem
                // is Ready.
                if (state == ready) {
                    // The signal reading may be null. The signal time must be a Number in
                    // fourthValue and is passed on as a long.
                    CloseUtils.signalRow(this.secondaryState != null ? (SignalReading) this.secondaryState.getValue() : null,
                            ((Number) ((ValueState) this.fourthValue).getValue()).longValue(), composer, 0);
                    ReadState infoState = (ValueState) this.thirdState;
                    ModemInfo info = infoState != null ? (ModemInfo) infoState.getValue() : null;
                    composer.startReplaceGroup(-2098505351);
                    // Each identity row shows only when its value is non-blank; for example, a
                    // blank serial hides the Serial row while the IMEI still shows.
                    if (info != null) {
                        composer.startReplaceGroup(-2098504385);
                        String imei = info.imei;
                        if (!StringUtils.isBlank(imei)) {
                            CloseUtils.infoRow("IMEI", imei, 0L, composer, 6, 4);
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(-2098501851);
                        String serial = info.serial;
                        if (!StringUtils.isBlank(serial)) {
                            CloseUtils.infoRow("Serial", serial, 0L, composer, 6, 4);
                        }
                        composer.endGroup(false);
                        composer.startReplaceGroup(-2098499111);
                        if (!StringUtils.isBlank(info.firmwareVersion)) {
                            CloseUtils.infoRow("Firmware", info.firmwareVersion, 0L, composer, 6, 4);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    UiModifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    VerticalArrangement topArrangement = Arrangements.top;
                    // Two buttons share a full-width row, 8 apart. Each is weighted 1 with fill
                    // set, so they split the width equally.
                    RowPolicy rowPolicy = RowLayout.policy(new SpacedArrangement(8), AlignmentKey.top, composer, 6);
                    int compositeKeyHash = composer.compoundKeyHash;
                    LocalsMap localsMap = composer.currentLocals();
                    UiModifier materialized = ModifierChain.materialize(composer, fullWidth);
                    LayoutNodeSpec.COMPANION.getClass();
                    ConstructorFactory nodeFactory = ComposeUiNodeFields.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.applySetter(composer, ComposeUiNodeFields.setPolicy, rowPolicy);
                    ComposerSetters.applySetter(composer, ComposeUiNodeFields.setLocals, localsMap);
                    ComposeModifierNode setKeyHash = ComposeUiNodeFields.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        BitUtils.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    ComposerSetters.applySetter(composer, ComposeUiNodeFields.setModifier, materialized);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonStyles.contentPadding;
                    ButtonColorSet firstColors = ButtonStyles.colors(AppColors.accentColor, 0L, composer, 14);
                    UiModifier firstModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    composer.startReplaceGroup(-283681760);
                    TaskScope scope = (TaskScope) this.holder;
                    // The first button's action depends on the scope and the context and is
                    // rebuilt when either instance changes.
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(context);
                    Object firstAction = composer.rememberedValue();
                    if (changed || firstAction == empty) {
                        firstAction = new ModemAction(scope, context, 1);
                        composer.updateRememberedValue(firstAction);
                    }
                    Thunk onFirst = (Thunk) firstAction;
                    composer.endGroup(false);
                    SwitchComponent.button(onFirst, firstModifier, false, null, firstColors, null, null, null,
                            ComposableSingletons3.modemFirstContent, composer, 805306368, 492);
                    ButtonColorSet secondColors = ButtonStyles.colors(AppColors.alertColor, 0L, composer, 14);
                    UiModifier secondModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    composer.startReplaceGroup(-283659824);
                    // The second button's action depends only on the context and uses the alert
                    // color.
                    boolean contextChanged = composer.changedInstance(context);
                    Object secondAction = composer.rememberedValue();
                    if (contextChanged || secondAction == empty) {
                        secondAction = new ActionRunner(context, 5);
                        composer.updateRememberedValue(secondAction);
                    }
                    Thunk onSecond = (Thunk) secondAction;
                    composer.endGroup(false);
                    SwitchComponent.button(onSecond, secondModifier, false, null, secondColors, null, null, null,
                            ComposableSingletons3.modemSecondContent, composer, 805306368, 492);
                    // Closes the button row node.
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                // While disconnected, bonded adapters that look like serial adapters or Iridium
                // modems are listed for connecting.
                if (state == disconnected) {
                    composer.startReplaceGroup(-2098441022);
                    Object cached = composer.rememberedValue();
                    // The filtered list is built only when nothing is stored, with no keys
                    // checked, so later passes reuse it instead of asking the adapter again.
                    if (cached == empty) {
                        // Bonded devices whose name looks like a serial adapter or an Iridium modem.
                        ModemLink link = GatewayService.modemLink;
                        // Stays an empty list when there is no modem link, no adapter or no bonded
                        // set, which leads to the 'No paired' message below.
                        List paired = Empty.LIST;
                        if (link != null) {
                            BluetoothAdapter adapter = link.adapter;
                            if (adapter != null) {
                                Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                                if (bondedDevices != null) {
                                    Iterable<BluetoothDevice> bonded = (Iterable) bondedDevices;
                                    ArrayList list = new ArrayList<>();
                                    for (Object candidate : bonded) {
                                        String name = ((BluetoothDevice) candidate).getName();
                                        String lower;
                                        if (name != null) {
                                            // Names are lower-cased with Locale.ROOT so matching
                                            // does not depend on the device locale. A null name
                                            // becomes an empty string and so matches no marker.
                                            lower = name.toLowerCase(Locale.ROOT);
                                            Checks.checkNotNullExpression(lower, "toLowerCase(...)");
                                        } else {
                                            lower = "";
                                        }
                                        // A device is kept when its lower-cased name contains any
                                        // of eight markers. For example, 'HC-05 Modem' contains
                                        // 'hc-05' and is kept, while 'Headset' contains none and
                                        // is skipped.
                                        if (!StringUtils.contains(lower, "hc-05", false) && !StringUtils.contains(lower, "hc-06", false)
                                                && !StringUtils.contains(lower, "hc05", false)
                                                && !StringUtils.contains(lower, "hc06", false)
                                                && !StringUtils.contains(lower, "iridium", false)
                                                && !StringUtils.contains(lower, "rockblock", false)
                                                && !StringUtils.contains(lower, "9704", false) && !StringUtils.contains(lower, "imt", false)) {
                                            continue;
                                        }
                                        list.add(candidate);
                                    }
                                    // The kept devices become the list that is stored and drawn.
                                    paired = CollectionUtils.toList(list);
                                }
                            }
                        }
                        cached = paired;
                        composer.updateRememberedValue(cached);
                    }
                    List pairedDevices = (List) cached;
                    composer.endGroup(false);
                    // A non-empty list shows a title and one row per device; an empty one shows a
                    // single hint line, each in its own keyed group.
                    if (!pairedDevices.isEmpty()) {
                        composer.startReplaceGroup(-626963437);
                        TextStyleSpec listStyle = ((FieldScope) composer.consume(FieldKey.LOCAL)).smallStyle;
                        TextComponent.text("Paired HC-05/06 devices (9704):", null, AppColors.hintColor, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, listStyle, composer, 390, 0, 65530);
                        for (BluetoothDevice device : (List<BluetoothDevice>) pairedDevices) {
                            String name = device.getName();
                            if (name == null) {
                                // A device with no name shows as 'HC-05'; the address must be
                                // non-null, or the check throws.
                                name = "HC-05";
                            }
                            String address = device.getAddress();
                            Checks.checkNotNullExpression(address, "getAddress(...)");
                            composer.startReplaceGroup(-283611387);
                            // Each device's connect action is remembered and rebuilt when the
                            // context or that device instance changes.
                            boolean changed = composer.changedInstance(context) | composer.changedInstance(device);
                            Object connect = composer.rememberedValue();
                            if (changed || connect == empty) {
                                connect = new DeviceAction(28, context, device);
                                composer.updateRememberedValue(connect);
                            }
                            Thunk onConnect = (Thunk) connect;
                            composer.endGroup(false);
                            // Each adapter becomes a row with its name, its address and the
                            // connect action.
                            CloseUtils.deviceRow(name, address, onConnect, composer, 0);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-625928037);
                        TextStyleSpec emptyStyle = ((FieldScope) composer.consume(FieldKey.LOCAL)).smallStyle;
                        TextComponent.text("No paired HC-05/06 modules found for 9704.", null, AppColors.hintColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, emptyStyle, composer, 390, 0, 65530);
                        composer.endGroup(false);
                    }
                }
            }
            // Both the skip path and the drawn path of the modem panel end here.
            return Unit.INSTANCE;
        }
    }

}
