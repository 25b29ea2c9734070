/*
 * Renders one of two settings panels through a single invoke entry point. Mode 0 builds the
 * gateway panel: LXMF address and name, propagation node choice and sync, satellite addresses and
 * extra hops, WiFi discovery, the TCP listener and the outgoing RNS TCP link. Mode 1 builds the
 * Hub panel: connection status, enable switch, QR scan, connection test and an expandable
 * credentials form. The constructor chosen fixes the mode, and the same fields hold different
 * state in each mode. Live status is read on each pass from GatewayService statics, the router and
 * ServiceController, while edits go through remembered setter, toggle and save actions that
 * receive viewModel, repository and the field holders.
 */
package app.ui2;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import app.actions.ContextAction;
import app.bits.BitUtils;
import app.directory.ByteUtils;
import app.common.Countdowns;
import app.common.NodeSelectAction;
import app.directory.RnsStack;
import app.common.SettingsReaders;
import app.gateway.ActionLambda;
import app.hub.HubState;
import app.talvedex.ProvisionState;
import app.talvedex.ServiceController;
import app.labels.ExpandLabel;
import app.labels.VisibilityIcon;
import app.mesh.rns.AutoInterface;
import app.mesh.rns.RnsTcpServer;
import app.links.TcpConnectionState;
import app.welrora.delivery.LxmRouter;
import app.welrora.delivery.PropagationNodeInfo;
import app.welrora.delivery.SyncResult;
import app.welrora.delivery.LinkState;
import app.net.NetworkInfo;
import app.ui.screens.DialogContentLambda;
import app.settings.FieldSaver;
import app.store.PreferenceKeys;
import app.theme.Palette;
import app.talrofen.util.HashUtils;
import net.talrofen.android.hub.HubReporter;
import net.talrofen.android.service.GatewayService;

/**
 * Implements L2.e_2 so that invoke(composerArg, changedArg) can be called with a composer and a
 * change mask. Both panels cast those two arguments the same way, to L.p_2 and Number, and throw
 * ClassCastException on anything else.
 */
public final class GatewaySettingsScreen implements L2.e_2 {
    // 0 draws the gateway settings, 1 the Hub settings
    public final int mode;
    /**
     * Handed as the first argument to the save, toggle and selection actions of both panels, and
     * part of each of their change checks. The copy, service, sync and scan actions do not receive
     * it.
     */
    public final X2.w_2 viewModel;
    /**
     * Preference store passed next to viewModel to the same actions. In the gateway panel it is
     * also reached through the alias syncRepository, which always refers to this same object.
     */
    public final PreferenceKeys repository;
    /**
     * Gateway panel: text behind the TCP port field, read through SettingsReaders.portText and
     * saved together with displayName by the Connect action. Hub panel: the bridge id field, and
     * the fallback shown after "Connected as " when the reporter gives no bridge id.
     */
    public final L.b0_2 bridgeId;
    /**
     * Gateway panel: the name field beside the address, saved by LaunchSaveAction. Hub panel: the
     * second field of the bridge row, read directly as a String and written through
     * FilteredInputSetter variant 25.
     */
    public final L.b0_2 nameField;
    /**
     * Gateway panel: read as a Number and used as a refresh counter. It keys the node list and
     * active node lookups and is handed to RefreshEffect and to the sync action. Hub panel: the
     * username field, read as a String. Reading it as the wrong type for the mode throws
     * ClassCastException.
     */
    public final L.b0_2 stampCost;
    /**
     * Android context handed to the copy, service, save, sync and scan actions. Where one of those
     * actions receives it, it also appears in that action's change check.
     */
    public final Context context;
    /**
     * Gateway panel: the satellite addresses text, written by FilteredInputSetter variant 16. Hub
     * panel: holder of a HubState. It may be null, in which case state stays null, giving the grey
     * dot and the "Not set up" text.
     */
    public final L.b0_2 hubConnection;
    /**
     * Typed Object because the gateway constructor stores a String here, the LXMF address, and the
     * Hub constructor stores a d.h_2 launcher. gatewayContent casts it to String and the Hub
     * branch casts it to d.h_2. Each cast holds only for instances built by the matching
     * constructor.
     */
    public final Object address;
    /**
     * Gateway panel: source of the port text in the "Listen on TCP port" title, read through
     * SettingsReaders.listenPortText. Hub panel: holder of a HubReporter, possibly null, which
     * supplies the connected bridge id and the last error text.
     */
    public final L.b0_2 hubReporter;
    /**
     * Gateway panel: holder of a TcpConnectionState, or null, in which case the connection status
     * row is skipped. Hub panel: the Hub URL field, read as a String and written by
     * FilteredInputSetter variant 23.
     */
    public final L.b0_2 tcpState;
    /**
     * Gateway panel: the TCP host field, read through SettingsReaders.hostText and saved by the
     * Connect action. Hub panel: the field under SettingsComposables.hubNumberLabel, written by
     * FilteredInputSetter variant 28.
     */
    public final L.b0_2 displayName;
    /**
     * Gateway panel: the stored propagation choice. "none" means Off, the hex of a node's destHash
     * selects that node, and text for which V2.i_2.J1 holds selects Automatic. Hub panel: the
     * password field, passed to SaveHubAction.
     */
    public final L.b0_2 propagationNode;
    /**
     * Gateway panel: the field in the sync row, read through SettingsReaders.syncText and saved by
     * FieldSaver variant 5. Hub panel: the kit id field. Its V2.i_2.J1 test gates the kit switch.
     */
    public final L.b0_2 tcpHost;
    /**
     * Gateway panel: the extra hops field of the satellite section, saved with the addresses by
     * SaveFieldsAction. Hub panel: the second kit field, the only text field here written through
     * TextSetter.
     */
    public final L.b0_2 tcpPort;
    /**
     * Gateway panel: the AutoInterface switch state, read as Boolean. Hub panel: the Hub on/off
     * switch. It also decides between "Switched off" and the connection texts, and gates the
     * "Why:" line.
     */
    public final L.b0_2 enabled;
    /**
     * Gateway panel: the TCP listener switch, read as Boolean. Hub panel: picks the transformation
     * of the password field and is passed to VisibilityIcon for that field's trailing icon.
     */
    public final L.b0_2 listenEnabled;
    /**
     * Gateway panel: the RNS TCP client switch, read through SettingsReaders.tcpEnabledFlag. Hub
     * panel: the "Messages through the Hub" switch, compared with whether
     * GatewayService.hubMessenger exists.
     */
    public final L.b0_2 rnsTcpEnabled;
    /**
     * Gateway panel: the TLS switch, read through SettingsReaders.tlsFlag. Hub panel: the kit
     * switch value, which shows as checked only when a kit id is present.
     */
    public final L.b0_2 tlsEnabled;

    /**
     * Hub panel constructor: sets mode 1 and stores the d.h_2 launcher in address for
     * ScanQrAction. Its parameters start with an L.b0_2 and a Context, the reverse of the gateway
     * overload. Callers therefore pick a panel by argument order and types, and must match each
     * argument to the names here.
     */
    public GatewaySettingsScreen(L.b0_2 hubConnection, Context context, d.h_2 launcher, L.b0_2 tcpState, L.b0_2 displayName, X2.w_2 viewModel, PreferenceKeys repository, L.b0_2 bridgeId, L.b0_2 nameField, L.b0_2 stampCost, L.b0_2 propagationNode, L.b0_2 tcpHost, L.b0_2 tcpPort, L.b0_2 enabled, L.b0_2 hubReporter, L.b0_2 listenEnabled, L.b0_2 rnsTcpEnabled, L.b0_2 tlsEnabled) {
        this.mode = 1;
        this.hubConnection = hubConnection;
        this.context = context;
        this.address = launcher;
        this.tcpState = tcpState;
        this.displayName = displayName;
        this.viewModel = viewModel;
        this.repository = repository;
        this.bridgeId = bridgeId;
        this.nameField = nameField;
        this.stampCost = stampCost;
        this.propagationNode = propagationNode;
        this.tcpHost = tcpHost;
        this.tcpPort = tcpPort;
        this.enabled = enabled;
        this.hubReporter = hubReporter;
        this.listenEnabled = listenEnabled;
        this.rnsTcpEnabled = rnsTcpEnabled;
        this.tlsEnabled = tlsEnabled;
    }

    /**
     * Gateway panel constructor: sets mode 0 and stores str in address, the LXMF address that is
     * shown and copied. Several holders sit in different positions than in the Hub overload, so a
     * call written for one overload does not carry over to the other.
     */
    public GatewaySettingsScreen(Context context, L.b0_2 hubConnection, L.b0_2 tcpState, X2.w_2 viewModel, PreferenceKeys repository, L.b0_2 displayName, L.b0_2 bridgeId, String str, L.b0_2 nameField, L.b0_2 stampCost, L.b0_2 propagationNode, L.b0_2 tcpHost, L.b0_2 tcpPort, L.b0_2 enabled, L.b0_2 hubReporter, L.b0_2 listenEnabled, L.b0_2 rnsTcpEnabled, L.b0_2 tlsEnabled) {
        this.mode = 0;
        this.context = context;
        this.hubConnection = hubConnection;
        this.tcpState = tcpState;
        this.viewModel = viewModel;
        this.repository = repository;
        this.displayName = displayName;
        this.bridgeId = bridgeId;
        this.address = str;
        this.nameField = nameField;
        this.stampCost = stampCost;
        this.propagationNode = propagationNode;
        this.tcpHost = tcpHost;
        this.tcpPort = tcpPort;
        this.enabled = enabled;
        this.hubReporter = hubReporter;
        this.listenEnabled = listenEnabled;
        this.rnsTcpEnabled = rnsTcpEnabled;
        this.tlsEnabled = tlsEnabled;
    }

    /**
     * Draws the gateway panel top to bottom in one pass. The order is address row, name row,
     * service button, propagation section, sync row and status, satellite section, WiFi discovery,
     * TCP listener and RNS TCP client. Each value shown is read fresh from the holders, the
     * GatewayService statics or the router, so the panel reflects what those hold at the time of
     * the pass.
     */
    public void gatewayContent(int changed, L.p_2 composer) {
        // When the low two bits of changed equal 2 and composer.B() returns true, composer.O() is
        // called and nothing below runs. The Hub branch of invoke applies the same test before
        // drawing.
        if ((changed & 3) == 2 && composer.B()) {
            composer.O();
            return;
        }
        L.Z0_2 fieldScope = I.I3_2.a;
        I.B3_2.b("Your LXMF address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer.k(fieldScope)).a(),
                composer, 6, 0, 65534);
        X.g_2 rowAlignment = X.b_2.Z;
        X.m_2 modifierCompanion = X.m_2.a;
        // Every row or column in this class opens with the same block: a modifier, a policy from
        // s.c0_2.b, a hash from L.d_2.H, and composer.X(). Then composer.l(factory) runs when
        // composer.A() is true, composer.g0() otherwise, and BitUtils.setKeyHash runs when
        // composer.A() holds or the stored value fails M2.k_2.a against the hash. Each such block
        // is matched by one later composer.r(). Adding or removing a row means adding or removing
        // both ends.
        X.p_2 addressRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        s.d0_2 addressRowPolicy = s.c0_2.b(s.j_2.a, rowAlignment, composer, 48);
        int addressRowHash = L.d_2.H(composer);
        L.n0_2 addressRowLocals = composer.x();
        X.p_2 addressRowMaterialized = X.a.c(composer, addressRowModifier);
        w0.i_2 addressRowFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(addressRowFactory);
        } else {
            composer.g0();
        }
        w0.h_2 addressRowSetter = HashUtils.applyLayout(composer, addressRowPolicy, composer, addressRowLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), addressRowHash)) {
            BitUtils.setKeyHash(addressRowHash, composer, addressRowHash, addressRowSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), addressRowMaterialized);
        s.f0_2 rowScope = s.f0_2.a_2;
        String address = (String) this.address;
        // When V2.i_2.J1 holds for the address, the placeholder "Starts with the gateway" is drawn
        // in secondaryText. Otherwise the address itself is drawn in accent, and the copy button
        // appears.
        boolean addressBlank = V2.i_2.J1(address);
        // nodeStatus starts as this same placeholder. The propagation section keeps it only when
        // the stored choice is not "none" and GatewayService.rnsStack is null.
        String nodeStatus = "Starts with the gateway";
        String shownAddress = addressBlank ? "Starts with the gateway" : address;
        F0.K_2 addressStyle = ((I.H3_2) composer.k(fieldScope)).b();
        long addressColor = V2.i_2.J1(address) ? Palette.secondaryText() : Palette.accent();
        I.B3_2.b(shownAddress, s.e0_2.a(rowScope, modifierCompanion, 1.0F), addressColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, addressStyle, composer, 0, 0, 65528);
        // This composer.T and its composer.s() bracket the optional copy button, so the group is
        // entered whether or not the button is drawn.
        composer.T(-282225046);
        boolean addressStillBlank = V2.i_2.J1(address);
        Context context = this.context;
        L.V_2 composerCompanion = L.l_2.a;
        if (!addressStillBlank) {
            composer.T(-282222831);
            // Remembered callback pattern used throughout: composer.K() returns the stored object,
            // and a new one is built and handed to composer.d0 only when a composer.h or
            // composer.f check reports a change, or the stored object is composerCompanion. Here
            // CopyAddressAction is rebuilt when context or address differ from the last pass.
            boolean copyChanged = composer.h(context) | composer.f(address);
            Object copyAction = composer.K();
            if (copyChanged || copyAction == composerCompanion) {
                copyAction = new CopyAddressAction(context, address);
                composer.d0(copyAction);
            }
            L2.a onCopy = (L2.a) copyAction;
            composer.s();
            I.f1.e(onCopy, null, false, null, SettingsComposables.copyAddressButton, composer, 196608, 30);
        }
        composer.s();
        composer.r();
        F0.K_2 introStyle = ((I.H3_2) composer.k(fieldScope)).b();
        I.B3_2.b("Sideband, CrossTalk, NomadNet and MeshChat reach this phone at this address. The name below is what they show for it; it takes effect when the gateway restarts.",
                null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 390, 0, 65530);
        X.p_2 nameRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        float spacing = 8;
        s.d0_2 nameRowPolicy = s.c0_2.b(s.j_2.h(spacing), rowAlignment, composer, 54);
        int nameRowHash = L.d_2.H(composer);
        L.n0_2 nameRowLocals = composer.x();
        X.p_2 nameRowMaterialized = X.a.c(composer, nameRowModifier);
        w0.i_2 nameRowFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(nameRowFactory);
        } else {
            composer.g0();
        }
        w0.h_2 nameRowSetter = HashUtils.applyLayout(composer, nameRowPolicy, composer, nameRowLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), nameRowHash)) {
            BitUtils.setKeyHash(nameRowHash, composer, nameRowHash, nameRowSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), nameRowMaterialized);
        L.b0_2 nameField = this.nameField;
        String name = SettingsReaders.nameText(nameField);
        X.p_2 nameModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
        F0.K_2 nameStyle = ((I.H3_2) composer.k(fieldScope)).a();
        I.v3_2 nameColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -282183577);
        boolean nameChanged = composer.f(nameField);
        Object nameSetter = composer.K();
        if (nameChanged || nameSetter == composerCompanion) {
            // FilteredInputSetter takes a variant number and the holder it writes. Each
            // FilteredInputSetter in this class passes a distinct number, 15 here for the name
            // field, and is rebuilt when its holder changes.
            nameSetter = new FilteredInputSetter(15, nameField);
            composer.d0(nameSetter);
        }
        L2.c_2 onNameChange = (L2.c_2) nameSetter;
        composer.s();
        I.h2_2.a(name, onNameChange, nameModifier, false, false, nameStyle, SettingsComposables.nameLabel, null, null, null, null, false, null, null, null, true, 0, 0,
                null, nameColors, composer, 1572864, 12582912, 4063128);
        composer.T(-282166433);
        X2.w_2 scope = this.viewModel;
        boolean scopeChanged = composer.h(scope);
        PreferenceKeys repository = this.repository;
        // LaunchSaveAction variant 0 receives viewModel, context, repository and nameField, so all
        // four appear in its change check. Leaving one out would keep an action built around an
        // old object.
        boolean saveNameChanged = scopeChanged | composer.h(repository) | composer.f(nameField) | composer.h(context);
        Object saveName = composer.K();
        if (saveNameChanged || saveName == composerCompanion) {
            saveName = new LaunchSaveAction(scope, context, repository, nameField, 0);
            composer.d0(saveName);
        }
        L2.a onSaveName = (L2.a) saveName;
        composer.s();
        I.f1.b(onSaveName, null, false, null, I.q_2.a(Palette.accent(), 0L, composer, 14), null, null, null, SettingsComposables.saveNameButton, composer, 805306368, 494);
        composer.r();
        composer.T(-2096957176);
        boolean contextChanged = composer.h(context);
        Object serviceAction = composer.K();
        if (contextChanged || serviceAction == composerCompanion) {
            // ContextAction variant 3 needs only context. Its button is enabled only while
            // GatewayService.rnsStack is non-null at this pass.
            serviceAction = new ContextAction(context, 3);
            composer.d0(serviceAction);
        }
        L2.a onServiceAction = (L2.a) serviceAction;
        composer.s();
        I.f1.b(onServiceAction, null, GatewayService.rnsStack != null, null, I.q_2.a(Palette.accent(), 0L, composer, 14), null, null, null, SettingsComposables.serviceButton, composer,
                805306368, 490);
        long dividerColor = Palette.dividerColor();
        // The same divider call, with spacing as its second size argument, precedes the satellite,
        // WiFi and TCP sections.
        I.f1.d(androidx.compose.foundation.layout.b_2.h(modifierCompanion, 0.0F, spacing, 1), 0.0F, dividerColor, composer, 390, 2);
        I.B3_2.b("Propagation node", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((I.H3_2) composer.k(fieldScope)).a(),
                composer, 6, 0, 65534);
        F0.K_2 propagationStyle = ((I.H3_2) composer.k(fieldScope)).b();
        I.B3_2.b("A message sent as Propagated waits at an LXMF propagation node until the other side syncs, and Sync fetches what a node holds for this phone. Automatic takes the nearest node heard announcing.",
                null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, propagationStyle, composer, 390, 0, 65530);
        // stack is captured once. The node list, active entry, radio actions and sync field all
        // use it, and later code reaches the router through syncStack, which is this same object.
        RnsStack stack = GatewayService.rnsStack;
        L.b0_2 refreshCounter = this.stampCost;
        // The refresh counter is read twice, as refresh and as activeRefresh, and each read keys
        // one lookup. A change in the counter makes both the node list and the active entry
        // recompute on the next pass.
        int refresh = ((Number) refreshCounter.getValue()).intValue();
        composer.T(-2096919886);
        boolean nodesStackChanged = composer.f(stack);
        boolean nodesChanged = composer.d(refresh) | nodesStackChanged;
        Object nodes = composer.K();
        // The node list is recomputed only when stack or refresh changed. A null stack, a null
        // router or a null result all fall back to y2.v_2.c, so the loop over nodeList never gets
        // null.
        if (nodesChanged || nodes == composerCompanion) {
            LxmRouter nodesRouter;
            if (stack != null && (nodesRouter = stack.router) != null) {
                nodes = nodesRouter.getPropagationNodes();
            } else {
                nodes = null;
            }
            if (nodes == null) {
                nodes = y2.v_2.c;
            }
            composer.d0(nodes);
        }
        Iterable nodeList = (List) nodes;
        composer.s();
        int activeRefresh = ((Number) refreshCounter.getValue()).intValue();
        L.b0_2 propagationNode = this.propagationNode;
        String chosenNode = SettingsReaders.nodeText(propagationNode);
        composer.T(-2096916480);
        boolean activeStackChanged = composer.f(stack);
        // The active entry is also keyed on chosenNode, so picking another option refreshes it on
        // the next pass without waiting for the counter. Unlike the list, a null result is stored
        // as is, and activeNode stays null.
        boolean activeChanged = composer.d(activeRefresh) | activeStackChanged | composer.f(chosenNode);
        Object active = composer.K();
        if (activeChanged || active == composerCompanion) {
            LxmRouter activeRouter;
            if (stack != null && (activeRouter = stack.router) != null) {
                active = activeRouter.getPropagationNodeEntry();
            } else {
                active = null;
            }
            composer.d0(active);
        }
        PropagationNodeInfo activeNode = (PropagationNodeInfo) active;
        // RefreshEffect is created only once, holding refreshCounter and a null second argument.
        // It is then passed to L.d_2.f together with stack.
        Object refreshEffect = StringBuilderUtils.startGroupRemembered(-2096912410, composer);
        if (refreshEffect == composerCompanion) {
            refreshEffect = new RefreshEffect(refreshCounter, null);
            composer.d0(refreshEffect);
        }
        L2.e_2 onRefresh = (L2.e_2) refreshEffect;
        composer.s();
        L.d_2.f(composer, onRefresh, stack);
        // Status selection: M2.k_2.a against "none" gives "Off". Otherwise a null stack keeps the
        // placeholder, a null activeNode gives "No propagation node heard yet", and an entry gives
        // a "Using" line. For a node named Relay, 2 hops, stamp cost 8 and an automatic choice,
        // the pieces are "Using ", "Relay", ", ", the hops text from 2 and "hops", " away, stamp
        // cost ", 8 and " (automatic)".
        boolean nodeOff = M2.k_2.a(SettingsReaders.nodeText(propagationNode), "none");
        String empty = "";
        if (nodeOff) {
            nodeStatus = "Off";
        } else if (stack != null) {
            if (activeNode != null) {
                String nodeName = activeNode.getName();
                // An entry without a name is labelled from V2.i_2.c2 applied to 8 and the hex of
                // destHash.
                String nodeLabel = nodeName == null ? V2.i_2.c2(8, ByteUtils.toHex(activeNode.destHash)) : nodeName;
                int hops = activeNode.getHops();
                // The word passed with the count is "hop" for exactly 1 and "hops" for every other
                // value, 0 included.
                String hopsText = HashUtils.joinCount(" ", hops, hops == 1 ? "hop" : "hops");
                int nodeStampCost = activeNode.getStampCost();
                String automaticSuffix = V2.i_2.J1(SettingsReaders.nodeText(propagationNode)) ? " (automatic)" : "";
                nodeStatus = HashUtils.appendAndBuild(StringBuilderUtils.builder("Using ", nodeLabel, ", ", hopsText, " away, stamp cost "), nodeStampCost, automaticSuffix);
            } else {
                nodeStatus = "No propagation node heard yet";
            }
        }
        F0.K_2 nodeStatusStyle = ((I.H3_2) composer.k(fieldScope)).b();
        // The status uses accent only when an entry exists and the choice is not "none". "Off",
        // the placeholder and the not-heard text stay in secondaryText.
        I.B3_2.b(nodeStatus, null, activeNode != null && !M2.k_2.a(SettingsReaders.nodeText(propagationNode), "none") ? Palette.accent() : Palette.secondaryText(), 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, nodeStatusStyle, composer, 0, 0, 65530);
        X.p_2 optionsModifier = b4.f_2.z(modifierCompanion, b4.f_2.I(composer));
        s.g_2 optionsSpacing = s.j_2.h(spacing);
        X.g_2 topAlignment = X.b_2.Y;
        s.d0_2 optionsPolicy = s.c0_2.b(optionsSpacing, topAlignment, composer, 6);
        int optionsHash = L.d_2.H(composer);
        L.n0_2 optionsLocals = composer.x();
        X.p_2 optionsMaterialized = X.a.c(composer, optionsModifier);
        w0.i_2 optionsFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(optionsFactory);
        } else {
            composer.g0();
        }
        w0.h_2 optionsSetter = HashUtils.applyLayout(composer, optionsPolicy, composer, optionsLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), optionsHash)) {
            BitUtils.setKeyHash(optionsHash, composer, optionsHash, optionsSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), optionsMaterialized);
        // The Automatic radio is selected when V2.i_2.J1 holds for the stored choice. The Off
        // radio is selected when M2.k_2.a matches the choice with "none". Each node radio is
        // selected when the choice matches that node's destHash hex.
        boolean automaticSelected = V2.i_2.J1(SettingsReaders.nodeText(propagationNode));
        composer.T(-282070591);
        boolean automaticChanged = composer.h(scope) | composer.h(repository) | composer.h(stack);
        Object automaticAction = composer.K();
        if (automaticChanged || automaticAction == composerCompanion) {
            // PropagationModeAction variants 0 and 1 are the Automatic and Off options. Both
            // receive stack, which is why stack is in their change checks next to scope and
            // repository.
            automaticAction = new PropagationModeAction(scope, repository, stack, 0);
            composer.d0(automaticAction);
        }
        L2.a onAutomatic = (L2.a) automaticAction;
        composer.s();
        I.T_2.a(automaticSelected, onAutomatic, SettingsComposables.automaticOption, null, false, null, null, null, null, null, composer, 384, 4088);
        boolean offSelected = M2.k_2.a(SettingsReaders.nodeText(propagationNode), "none");
        composer.T(-282059575);
        boolean offChanged = composer.h(scope) | composer.h(repository) | composer.h(stack);
        Object offAction = composer.K();
        if (offChanged || offAction == composerCompanion) {
            offAction = new PropagationModeAction(scope, repository, stack, 1);
            composer.d0(offAction);
        }
        L2.a onOff = (L2.a) offAction;
        composer.s();
        I.T_2.a(offSelected, onOff, SettingsComposables.offOption, null, false, null, null, null, null, null, composer, 384, 4088);
        composer.T(-282051495);
        // One radio per entry of nodeList. The composer.T call inside the loop and its
        // composer.s() give each iteration its own group. Each NodeSelectAction variant 11 is
        // rebuilt when its node, scope, repository or stack changes, and its label comes from
        // DialogContentLambda variant 11 holding that node.
        for (PropagationNodeInfo node : (Iterable<PropagationNodeInfo>) nodeList) {
            boolean nodeSelected = M2.k_2.a(SettingsReaders.nodeText(propagationNode), ByteUtils.toHex(node.destHash));
            composer.T(-22919858);
            boolean nodeChanged = composer.h(scope) | composer.h(repository) | composer.h(node) | composer.h(stack);
            Object selectAction = composer.K();
            if (nodeChanged || selectAction == composerCompanion) {
                NodeSelectAction newSelectAction = new NodeSelectAction(scope, repository, node, stack, 11);
                composer.d0(newSelectAction);
                selectAction = newSelectAction;
            }
            L2.a onSelect = (L2.a) selectAction;
            composer.s();
            I.T_2.a(nodeSelected, onSelect, T.f_2.b(1472509229, new DialogContentLambda(node, 11), composer), null, false, null, null, null, null, null,
                    composer, 384, 4088);
        }
        composer.s();
        composer.r();
        X.p_2 syncRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        s.d0_2 syncRowPolicy = s.c0_2.b(s.j_2.h(spacing), rowAlignment, composer, 54);
        int syncRowHash = L.d_2.H(composer);
        L.n0_2 syncRowLocals = composer.x();
        X.p_2 syncRowMaterialized = X.a.c(composer, syncRowModifier);
        w0.i_2 syncRowFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(syncRowFactory);
        } else {
            composer.g0();
        }
        w0.h_2 syncRowSetter = HashUtils.applyLayout(composer, syncRowPolicy, composer, syncRowLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), syncRowHash)) {
            BitUtils.setKeyHash(syncRowHash, composer, syncRowHash, syncRowSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), syncRowMaterialized);
        // The sync row's text field is backed by tcpHost. FieldSaver variant 5 receives scope, the
        // field, repository and stack, and is rebuilt when any of them changes.
        L.b0_2 syncField = this.tcpHost;
        String syncValue = SettingsReaders.syncText(syncField);
        y.X_2 syncKeyboard = new y.X_2(3, 0, 123);
        X.p_2 syncModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
        F0.K_2 syncStyle = I.f1.m(composer).a();
        I.v3_2 syncColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -282028072);
        boolean syncFieldChanged = composer.f(syncField) | composer.h(scope) | composer.h(repository) | composer.h(stack);
        Object rememberedSyncSetter = composer.K();
        Object syncSetter;
        RnsStack syncStack;
        X2.w_2 syncScope;
        PreferenceKeys syncRepository;
        // Both branches assign syncScope, syncRepository and syncStack, so they always equal
        // scope, repository and stack. The switches and the Connect action further down use these
        // aliases.
        if (!syncFieldChanged && rememberedSyncSetter != composerCompanion) {
            syncSetter = rememberedSyncSetter;
            syncScope = scope;
            syncStack = stack;
            syncRepository = repository;
        } else {
            syncSetter = new FieldSaver(syncScope = scope, syncField, syncRepository = repository, syncStack = stack, 5);
            composer.d0(syncSetter);
        }
        L2.c_2 onSyncFieldChange = (L2.c_2) syncSetter;
        composer.s();
        I.h2_2.a(syncValue, onSyncFieldChange, syncModifier, false, false, syncStyle, SettingsComposables.syncFieldLabel, null, null, null, null, false, null, syncKeyboard, null, true, 0, 0,
                null, syncColors, composer, 1572864, 12779520, 4030360);
        composer.T(-281997901);
        boolean syncActionChanged = composer.h(syncStack) | composer.h(context);
        Object syncAction = composer.K();
        if (syncActionChanged || syncAction == composerCompanion) {
            // ActionLambda variant 12 receives the refresh counter along with stack and context.
            // Its change check covers only syncStack and context.
            syncAction = new ActionLambda(syncStack, context, refreshCounter, 12);
            composer.d0(syncAction);
        }
        L2.a onSync = (L2.a) syncAction;
        composer.s();
        boolean syncEnabled;
        // Sync button state: disabled when no entry is active or the choice is "none". Otherwise
        // it is disabled only while the router's syncState code is from 1 to 6, and enabled when
        // the stack, router or syncState is null. For example, code 3 disables it, while code 0 or
        // 7 enables it.
        if (activeNode != null && !M2.k_2.a(SettingsReaders.nodeText(propagationNode), "none")) {
            if (syncStack != null) {
                LxmRouter syncRouter = syncStack.router;
                if (syncRouter != null) {
                    LinkState syncState = syncRouter.syncState;
                    if (syncState != null) {
                        int syncStep = syncState.code;
                        if (1 <= syncStep && syncStep < 7) {
                            syncEnabled = false;
                        } else {
                            syncEnabled = true;
                        }
                    } else {
                        syncEnabled = true;
                    }
                } else {
                    syncEnabled = true;
                }
            } else {
                syncEnabled = true;
            }
        } else {
            syncEnabled = false;
        }
        I.f1.b(onSync, null, syncEnabled, null, I.q_2.a(Palette.accent(), 0L, composer, 14), null, null, null, SettingsComposables.syncButton, composer, 805306368, 490);
        composer.r();
        // The sync status line is drawn only when a router exists. The composer.T and composer.s()
        // around it keep one group whether or not it is drawn.
        LxmRouter lastRouter;
        if (syncStack != null) {
            lastRouter = syncStack.router;
        } else {
            lastRouter = null;
        }
        composer.T(-2096784967);
        if (lastRouter != null) {
            SyncResult lastResult = lastRouter.getSyncResult();
            int lastStep = lastRouter.syncState.code;
            String syncText;
            // Codes 1 to 6 show "Syncing: " with the state name lowercased under Locale.ROOT and
            // passed through V2.p_2.q1 with '_' and ' '. Outside that range, a null result gives
            // "Not synced yet", a COMPLETE result gives the "Last sync" line, and any other state
            // gives "Last sync failed: " plus getError().
            if (1 <= lastStep && lastStep < 7) {
                String stateName = lastRouter.syncState.name().toLowerCase(Locale.ROOT);
                syncText = "Syncing: ".concat(V2.p_2.q1(stateName, '_', ' '));
            } else if (lastResult == null) {
                syncText = "Not synced yet";
            } else if (lastResult.getState() == LinkState.COMPLETE) {
                int received = lastResult.getReceived();
                String receivedText = HashUtils.joinCount(" ", received, received == 1 ? "new message" : "new messages");
                int duplicates = lastResult.duplicates;
                // Example: 3 received and 2 duplicates give "Last sync: ", the text from 3 and
                // "new messages", then the text from ", ", 2 and " already here". With 0
                // duplicates the third piece is empty.
                syncText = StringBuilderUtils.concat3("Last sync: ", receivedText, duplicates > 0 ? StringBuilderUtils.joinInt(", ", duplicates, " already here") : empty);
            } else {
                syncText = StringBuilderUtils.concat("Last sync failed: ", lastResult.getError());
            }
            F0.K_2 syncTextStyle = I.f1.m(composer).b();
            I.B3_2.b(syncText, null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, syncTextStyle, composer, 384, 0, 65530);
        }
        composer.s();
        long satelliteDividerColor = Palette.dividerColor();
        I.f1.d(androidx.compose.foundation.layout.b_2.h(modifierCompanion, 0.0F, spacing, 1), 0.0F, satelliteDividerColor, composer, 390, 2);
        I.B3_2.b("Selrelix by satellite", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, I.f1.m(composer).a(), composer,
                6, 0, 65534);
        F0.K_2 satelliteStyle = I.f1.m(composer).b();
        I.B3_2.b("The satellite carries announces and path requests only for the addresses listed here (yours is always included), and every packet arriving over it counts as this many extra hops, so the far end waits for the satellite round trip: 20 covers a minute each way.",
                null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, satelliteStyle, composer, 390, 0, 65530);
        // This panel keeps the satellite addresses in hubConnection, and FilteredInputSetter
        // variant 16 writes edits back into it. The text field is built with false, 3 and 1 where
        // the other fields pass true, 0 and 0.
        L.b0_2 addressesField = hubConnection;
        String addresses = SettingsReaders.addressesText(addressesField);
        X.p_2 addressesModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        F0.K_2 addressesStyle = I.f1.m(composer).b();
        I.v3_2 addressesColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -2096733760);
        boolean addressesChanged = composer.f(addressesField);
        Object addressesSetter = composer.K();
        if (addressesChanged || addressesSetter == composerCompanion) {
            addressesSetter = new FilteredInputSetter(16, addressesField);
            composer.d0(addressesSetter);
        }
        L2.c_2 onAddressesChange = (L2.c_2) addressesSetter;
        composer.s();
        I.h2_2.a(addresses, onAddressesChange, addressesModifier, false, false, addressesStyle, SettingsComposables.satelliteAddressesLabel, null, null, null, null, false, null, null, null, false, 3, 1,
                null, addressesColors, composer, 1573248, 905969664, 3407768);
        X.p_2 hopsRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        s.d0_2 hopsRowPolicy = s.c0_2.b(s.j_2.h(spacing), rowAlignment, composer, 54);
        int hopsRowHash = L.d_2.H(composer);
        L.n0_2 hopsRowLocals = composer.x();
        X.p_2 hopsRowMaterialized = X.a.c(composer, hopsRowModifier);
        w0.i_2 hopsRowFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(hopsRowFactory);
        } else {
            composer.g0();
        }
        w0.h_2 hopsRowSetter = HashUtils.applyLayout(composer, hopsRowPolicy, composer, hopsRowLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), hopsRowHash)) {
            BitUtils.setKeyHash(hopsRowHash, composer, hopsRowHash, hopsRowSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), hopsRowMaterialized);
        // The extra hops value lives in tcpPort, read through SettingsReaders.hopsText and written
        // by FilteredInputSetter variant 17. It is built with the same y.X_2 arguments as the sync
        // and port fields.
        L.b0_2 hopsField = this.tcpPort;
        String hopsValue = SettingsReaders.hopsText(hopsField);
        y.X_2 hopsKeyboard = new y.X_2(3, 0, 123);
        X.p_2 hopsModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
        F0.K_2 hopsStyle = I.f1.m(composer).a();
        I.v3_2 hopsColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -281903550);
        boolean hopsChanged = composer.f(hopsField);
        Object hopsSetter = composer.K();
        if (hopsChanged || hopsSetter == composerCompanion) {
            hopsSetter = new FilteredInputSetter(17, hopsField);
            composer.d0(hopsSetter);
        }
        L2.c_2 onHopsChange = (L2.c_2) hopsSetter;
        composer.s();
        I.h2_2.a(hopsValue, onHopsChange, hopsModifier, false, false, hopsStyle, SettingsComposables.extraHopsLabel, null, null, null, null, false, null, hopsKeyboard, null, true, 0, 0,
                null, hopsColors, composer, 1572864, 12779520, 4030360);
        composer.T(-281881803);
        L.b0_2 satelliteAddresses = hubConnection;
        // The satellite save uses the SaveFieldsAction overload that takes the two fields before
        // repository. It is rebuilt when either field, scope, repository or context changes.
        boolean satelliteChanged = composer.f(satelliteAddresses) | composer.f(hopsField);
        X2.w_2 satelliteScope = this.viewModel;
        boolean satelliteScopeChanged = satelliteChanged | composer.h(satelliteScope);
        PreferenceKeys satelliteRepository = this.repository;
        boolean satelliteRepositoryChanged = satelliteScopeChanged | composer.h(satelliteRepository);
        Context satelliteContext = this.context;
        boolean satelliteContextChanged = satelliteRepositoryChanged | composer.h(satelliteContext);
        Object saveSatellite = composer.K();
        if (satelliteContextChanged || saveSatellite == composerCompanion) {
            SaveFieldsAction satelliteSaver = new SaveFieldsAction(satelliteScope, satelliteContext, satelliteAddresses, hopsField, satelliteRepository);
            composer.d0(satelliteSaver);
            saveSatellite = satelliteSaver;
        }
        L2.a onSaveSatellite = (L2.a) saveSatellite;
        composer.s();
        I.f1.b(onSaveSatellite, null, false, null, I.q_2.a(Palette.accent(), 0L, composer, 14), null, null, null, SettingsComposables.saveSatelliteButton, composer, 805306368, 494);
        composer.r();
        long wifiDividerColor = Palette.dividerColor();
        I.f1.d(androidx.compose.foundation.layout.b_2.h(modifierCompanion, 0.0F, spacing, 1), 0.0F, wifiDividerColor, composer, 390, 2);
        I.B3_2.b("Peers on this WiFi", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, I.f1.m(composer).a(), composer, 6, 0,
                65534);
        X.p_2 autoRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        s.d0_2 autoRowPolicy = s.c0_2.b(s.j_2.a(), rowAlignment, composer, 54);
        int autoRowHash = L.d_2.H(composer);
        L.n0_2 autoRowLocals = composer.x();
        X.p_2 autoRowMaterialized = X.a.c(composer, autoRowModifier);
        w0.i_2 autoRowFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(autoRowFactory);
        } else {
            composer.g0();
        }
        w0.h_2 autoRowSetter = HashUtils.applyLayout(composer, autoRowPolicy, composer, autoRowLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), autoRowHash)) {
            BitUtils.setKeyHash(autoRowHash, composer, autoRowHash, autoRowSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), autoRowMaterialized);
        F0.K_2 autoStyle = I.f1.m(composer).a();
        I.B3_2.b("Find Selrelix apps by themselves (AutoInterface)", s.e0_2.a(rowScope, modifierCompanion, 1.0F), 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, autoStyle, composer, 6, 0, 65532);
        // SwitchToggleAction variant 6 handles this switch. Variants 7, 8 and 9 handle the
        // listener, TCP and TLS switches below, and 10, 11 and 12 handle the Hub panel switches.
        // All of them are rebuilt only on scope or repository changes.
        boolean autoOn = (Boolean) enabled.getValue();
        composer.T(-281821893);
        boolean autoToggleChanged = composer.h(syncScope) | composer.h(syncRepository);
        Object autoToggle = composer.K();
        if (autoToggleChanged || autoToggle == composerCompanion) {
            autoToggle = new SwitchToggleAction(syncScope, syncRepository, 6);
            composer.d0(autoToggle);
        }
        L2.c_2 onAutoToggle = (L2.c_2) autoToggle;
        composer.s();
        androidx.compose.material3.a.a(autoOn, onAutoToggle, null, false, I.f1.k(Palette.accent(), composer), composer, 0, 92);
        composer.r();
        // GatewayService.autoInterface is read on every pass, not cached.
        AutoInterface autoStatus = GatewayService.autoInterface;
        // AutoInterface status: with the switch off, the restart note is shown. With it on and no
        // GatewayService.autoInterface, "Starts with the gateway." is shown. An interface that is
        // not online reports the missing link-local address. Otherwise the text lists the
        // interface names joined by y2.m_2.H and the peer count, using "peer" for 1 and "peers"
        // for any other count.
        boolean autoStillOn = (Boolean) enabled.getValue();
        // listenStatus keeps this default only when the listen switch is on and
        // GatewayService.rnsTcpServer is null.
        String listenStatus = "Starts with the gateway.";
        String autoText;
        if (!autoStillOn) {
            autoText = "Off. Takes effect when the gateway restarts. Sideband and rnsd with their AutoInterface on then find this phone with nothing typed.";
        } else if (autoStatus == null) {
            autoText = "Starts with the gateway.";
        } else if (!autoStatus.isOnline()) {
            autoText = "Not running: no WiFi link-local address.";
        } else {
            String interfaces = y2.m_2.H(autoStatus.getInterfaceNames(), null, null, null, null, 63);
            int autoPeers = autoStatus.getPeerCount();
            autoText = org.bouncycastle.jcajce.provider.symmetric.a.e("Running on ", interfaces, "; ",
                    HashUtils.joinCount(" ", autoPeers, autoPeers == 1 ? "peer" : "peers"), " discovered.");
        }
        F0.K_2 autoTextStyle = I.f1.m(composer).b();
        I.B3_2.b(autoText, null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, autoTextStyle, composer, 384, 0, 65530);
        X.p_2 listenRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        s.d0_2 listenRowPolicy = s.c0_2.b(s.j_2.a(), rowAlignment, composer, 54);
        int listenRowHash = L.d_2.H(composer);
        L.n0_2 listenRowLocals = composer.x();
        X.p_2 listenRowMaterialized = X.a.c(composer, listenRowModifier);
        w0.i_2 listenRowFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(listenRowFactory);
        } else {
            composer.g0();
        }
        w0.h_2 listenRowSetter = HashUtils.applyLayout(composer, listenRowPolicy, composer, listenRowLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), listenRowHash)) {
            BitUtils.setKeyHash(listenRowHash, composer, listenRowHash, listenRowSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), listenRowMaterialized);
        // The title joins "Listen on TCP port " with the text that SettingsReaders.listenPortText
        // reads from hubReporter.
        I.B3_2.b(StringBuilderUtils.concat("Listen on TCP port ", SettingsReaders.listenPortText(hubReporter)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                I.f1.m(composer).a(), composer, 0, 0, 65534);
        boolean listenOn = (Boolean) this.listenEnabled.getValue();
        composer.T(-281777024);
        boolean listenToggleChanged = composer.h(syncScope) | composer.h(syncRepository);
        Object listenToggle = composer.K();
        if (listenToggleChanged || listenToggle == composerCompanion) {
            listenToggle = new SwitchToggleAction(syncScope, syncRepository, 7);
            composer.d0(listenToggle);
        }
        L2.c_2 onListenToggle = (L2.c_2) listenToggle;
        composer.s();
        androidx.compose.material3.a.a(listenOn, onListenToggle, null, false, I.f1.k(Palette.accent(), composer), composer, 0, 92);
        composer.r();
        // The WiFi address is fetched only on the first pass, when the stored value is
        // composerCompanion, and then reused. A null result is stored too, so the "this phone's
        // WiFi address" fallback stays until the group is created again.
        composer.T(-2096575721);
        Object wifi = composer.K();
        if (wifi == composerCompanion) {
            wifi = NetworkInfo.wifiAddress();
            composer.d0(wifi);
        }
        String wifiAddress = (String) wifi;
        composer.s();
        RnsTcpServer server = GatewayService.rnsTcpServer;
        // Listener status: switch off gives the restart note. A server that is not online means
        // the port may be taken. A running server lists its peers, the host and getLocalPort().
        // Example: 2 peers, no WiFi address and port 4242 give "Listening; ", the 2-peers text,
        // the hint text, "this phone's WiFi address", " port ", 4242 and ".".
        if (!(Boolean) this.listenEnabled.getValue()) {
            listenStatus = "Off. Takes effect when the gateway restarts.";
        } else if (server != null) {
            if (!server.isOnline()) {
                listenStatus = "Not listening (the port may be taken).";
            } else {
                int connectedPeers = server.getPeerCount();
                String peersText = HashUtils.joinCount(" ", connectedPeers, connectedPeers == 1 ? "peer" : "peers");
                String listenHost = wifiAddress == null ? "this phone's WiFi address" : wifiAddress;
                int listenPort = server.getLocalPort();
                listenStatus = HashUtils.appendAndBuild(StringBuilderUtils.builder("Listening; ", peersText, " connected. In Sideband, add a TCP client interface to ", listenHost,
                        " port "), listenPort, ".");
            }
        }
        F0.K_2 listenStyle = I.f1.m(composer).b();
        I.B3_2.b(listenStatus, null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, listenStyle, composer, 384, 0, 65530);
        long tcpDividerColor = Palette.dividerColor();
        I.f1.d(androidx.compose.foundation.layout.b_2.h(modifierCompanion, 0.0F, spacing, 1), 0.0F, tcpDividerColor, composer, 390, 2);
        I.B3_2.b("Selrelix over TCP", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, I.f1.m(composer).a(), composer, 6, 0,
                65534);
        X.p_2 tcpRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        s.d0_2 tcpRowPolicy = s.c0_2.b(s.j_2.a(), rowAlignment, composer, 54);
        int tcpRowHash = L.d_2.H(composer);
        L.n0_2 tcpRowLocals = composer.x();
        X.p_2 tcpRowMaterialized = X.a.c(composer, tcpRowModifier);
        w0.i_2 tcpRowFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(tcpRowFactory);
        } else {
            composer.g0();
        }
        w0.h_2 tcpRowSetter = HashUtils.applyLayout(composer, tcpRowPolicy, composer, tcpRowLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), tcpRowHash)) {
            BitUtils.setKeyHash(tcpRowHash, composer, tcpRowHash, tcpRowSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), tcpRowMaterialized);
        I.B3_2.b("Enable RNS TCP", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, I.f1.m(composer).a(), composer, 6, 0,
                65534);
        boolean tcpOn = SettingsReaders.tcpEnabledFlag(this.rnsTcpEnabled);
        composer.T(-281722022);
        boolean tcpToggleChanged = composer.h(syncScope) | composer.h(syncRepository);
        Object tcpToggle = composer.K();
        if (tcpToggleChanged || tcpToggle == composerCompanion) {
            tcpToggle = new SwitchToggleAction(syncScope, syncRepository, 8);
            composer.d0(tcpToggle);
        }
        L2.c_2 onTcpToggle = (L2.c_2) tcpToggle;
        composer.s();
        androidx.compose.material3.a.a(tcpOn, onTcpToggle, null, false, I.f1.k(Palette.accent(), composer), composer, 0, 92);
        composer.r();
        composer.T(-2096519050);
        // The connection row appears only when tcpState is non-null. Ordinals 0 to 3 map to
        // Disconnected, Connecting..., Connected and Error, and any other ordinal throws A1.c_2.
        // The row's flag is true only for TcpConnectionState.Connected.
        L.Y0_2 connection = tcpState;
        if (connection != null) {
            int ordinal = ((TcpConnectionState) connection.getValue()).ordinal();
            String connectionText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new A1.c_2();
                        }
                        connectionText = "Error";
                    } else {
                        connectionText = "Connected";
                    }
                } else {
                    connectionText = "Connecting...";
                }
            } else {
                connectionText = "Disconnected";
            }
            SettingsReaders.statusRow("RNS TCP", connection.getValue() == TcpConnectionState.Connected, connectionText, Palette.accent(), composer, 3078);
        }
        composer.s();
        X.p_2 hostRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        s.d0_2 hostRowPolicy = s.c0_2.b(s.j_2.h(spacing), topAlignment, composer, 6);
        int hostRowHash = L.d_2.H(composer);
        L.n0_2 hostRowLocals = composer.x();
        X.p_2 hostRowMaterialized = X.a.c(composer, hostRowModifier);
        w0.i_2 hostRowFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(hostRowFactory);
        } else {
            composer.g0();
        }
        w0.h_2 hostRowSetter = HashUtils.applyLayout(composer, hostRowPolicy, composer, hostRowLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), hostRowHash)) {
            BitUtils.setKeyHash(hostRowHash, composer, hostRowHash, hostRowSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), hostRowMaterialized);
        // The host field is backed by displayName and built with 2.0F where the port field beside
        // it passes 1.0F. FilteredInputSetter variant 18 writes edits back.
        L.b0_2 hostField = this.displayName;
        String tcpHostValue = SettingsReaders.hostText(hostField);
        X.p_2 hostModifier = s.e0_2.a(rowScope, modifierCompanion, 2.0F);
        F0.K_2 hostStyle = I.f1.m(composer).a();
        I.v3_2 hostColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -281683488);
        boolean hostChanged = composer.f(hostField);
        Object hostSetter = composer.K();
        if (hostChanged || hostSetter == composerCompanion) {
            hostSetter = new FilteredInputSetter(18, hostField);
            composer.d0(hostSetter);
        }
        L2.c_2 onHostChange = (L2.c_2) hostSetter;
        composer.s();
        I.h2_2.a(tcpHostValue, onHostChange, hostModifier, false, false, hostStyle, SettingsComposables.tcpHostLabel, null, null, null, null, false, null, null, null, true, 0,
                0, null, hostColors, composer, 1572864, 12582912, 4063128);
        // The port field is backed by bridgeId, read through SettingsReaders.portText and written
        // by FilteredInputSetter variant 19.
        L.b0_2 portField = bridgeId;
        String tcpPortValue = SettingsReaders.portText(portField);
        y.X_2 portKeyboard = new y.X_2(3, 0, 123);
        X.p_2 portModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
        F0.K_2 portStyle = I.f1.m(composer).a();
        I.v3_2 portColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -281662204);
        boolean portChanged = composer.f(portField);
        Object portSetter = composer.K();
        if (portChanged || portSetter == composerCompanion) {
            portSetter = new FilteredInputSetter(19, portField);
            composer.d0(portSetter);
        }
        L2.c_2 onPortChange = (L2.c_2) portSetter;
        composer.s();
        I.h2_2.a(tcpPortValue, onPortChange, portModifier, false, false, portStyle, SettingsComposables.tcpPortLabel, null, null, null, null, false, null, portKeyboard, null, true, 0, 0,
                null, portColors, composer, 1572864, 12779520, 4030360);
        composer.r();
        X.p_2 tlsRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
        s.d0_2 tlsRowPolicy = s.c0_2.b(s.j_2.a(), rowAlignment, composer, 54);
        int tlsRowHash = L.d_2.H(composer);
        L.n0_2 tlsRowLocals = composer.x();
        X.p_2 tlsRowMaterialized = X.a.c(composer, tlsRowModifier);
        w0.i_2 tlsRowFactory = w0.j_2.a();
        composer.X();
        if (composer.A()) {
            composer.l(tlsRowFactory);
        } else {
            composer.g0();
        }
        w0.h_2 tlsRowSetter = HashUtils.applyLayout(composer, tlsRowPolicy, composer, tlsRowLocals);
        if (composer.A() || !M2.k_2.a(composer.K(), tlsRowHash)) {
            BitUtils.setKeyHash(tlsRowHash, composer, tlsRowHash, tlsRowSetter);
        }
        L.d_2.Y(composer, w0.j_2.d(), tlsRowMaterialized);
        I.B3_2.b("TLS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, I.f1.m(composer).a(), composer, 6, 0, 65534);
        // The TLS switch value comes from SettingsReaders.tlsFlag. Its action is
        // SwitchToggleAction variant 9.
        boolean tlsOn = SettingsReaders.tlsFlag(tlsEnabled);
        composer.T(-281626602);
        boolean tlsToggleChanged = composer.h(syncScope) | composer.h(syncRepository);
        Object tlsToggle = composer.K();
        if (tlsToggleChanged || tlsToggle == composerCompanion) {
            tlsToggle = new SwitchToggleAction(syncScope, syncRepository, 9);
            composer.d0(tlsToggle);
        }
        L2.c_2 onTlsToggle = (L2.c_2) tlsToggle;
        composer.s();
        androidx.compose.material3.a.a(tlsOn, onTlsToggle, null, false, I.f1.k(Palette.accent(), composer), composer, 0, 92);
        composer.r();
        composer.T(-2096424530);
        // The Connect button saves host and port through the other SaveFieldsAction overload, with
        // repository third, then displayName and bridgeId. The change check uses syncScope and
        // syncRepository while the action is built from this.viewModel and this.repository. Those
        // are the same objects.
        boolean connectChanged = composer.h(syncScope) | composer.h(syncRepository) | composer.f(this.displayName) | composer.f(bridgeId) | composer.h(context);
        Object connectAction = composer.K();
        if (connectChanged || connectAction == composerCompanion) {
            SaveFieldsAction tcpSaver = new SaveFieldsAction(this.viewModel, this.context, this.repository, this.displayName, bridgeId);
            composer.d0(tcpSaver);
            connectAction = tcpSaver;
        }
        L2.a onConnect = (L2.a) connectAction;
        composer.s();
        I.f1.b(onConnect, null, false, null, I.q_2.a(Palette.accent(), 0L, composer, 14), null, null, null, SettingsComposables.connectTcpButton, composer, 805306368, 494);
        F0.K_2 tcpNoteStyle = I.f1.m(composer).b();
        I.B3_2.b("Connect to a stock Selrelix (Python RNS) node over TCP/IP. Enable TLS for public endpoints (e.g. port 443 via HAProxy/stunnel). Default port 4242. Uses HDLC framing for wire compatibility.",
                null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tcpNoteStyle, composer, 390, 0, 65530);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    gatewayContent(((Number) changedArg).intValue(), composer);
                    return x2.n_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // A null hubConnection leaves state null. The dot then uses secondaryText
                        // and the status text falls through to the QR instruction.
                        L.Y0_2 connectionState = hubConnection;
                        String lastError = null;
                        HubState state;
                        if (connectionState != null) {
                            state = (HubState) connectionState.getValue();
                        } else {
                            state = null;
                        }
                        long dotColor;
                        // Dot color: success for Connected, pending for Connecting, error for
                        // Error, and secondaryText for null or any other HubState.
                        if (state == null) {
                            dotColor = Palette.secondaryText();
                        } else {
                            switch (state) {
                                case Connected:
                                    dotColor = Palette.success;
                                    break;
                                case Connecting:
                                    dotColor = Palette.pending();
                                    break;
                                case Error:
                                    dotColor = Palette.error;
                                    break;
                                default:
                                    dotColor = Palette.secondaryText();
                                    break;
                            }
                        }
                        L.Y0_2 enabledState = this.enabled;
                        boolean hubOn = (Boolean) enabledState.getValue();
                        L.Y0_2 reporterState = this.hubReporter;
                        L.b0_2 bridgeIdState = bridgeId;
                        HubState errorState = HubState.Error;
                        String statusText;
                        // Status text: the Hub switch off always shows "Switched off", whatever
                        // the state. When connected, the bridge id comes from the reporter and
                        // falls back to bridgeId's value if the reporter or its id is null. For
                        // example, a Connected state with a reporter returning null shows
                        // "Connected as " plus the typed bridge id.
                        if (!hubOn) {
                            statusText = "Switched off";
                        } else if (state == HubState.Connected) {
                            HubReporter connectedReporter = (HubReporter) reporterState.getValue();
                            String shownBridgeId;
                            if (connectedReporter == null || (shownBridgeId = connectedReporter.getBridgeId()) == null) {
                                shownBridgeId = (String) bridgeIdState.getValue();
                            }
                            statusText = StringBuilderUtils.concat("Connected as ", shownBridgeId);
                        } else {
                            // A null state or any HubState other than the three named ones ends at
                            // "Not set up: scan the Hub's QR code".
                            statusText = state == HubState.Connecting ? "Connecting"
                                    : state == errorState ? "Cannot reach the Hub"
                                    : state == HubState.Disconnected ? "Not connected"
                                    : "Not set up: scan the Hub's QR code";
                        }
                        X.m_2 modifierCompanion = X.m_2.a;
                        X.p_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                        s.e_2 headerArrangement = s.j_2.a();
                        X.g_2 rowAlignment = X.b_2.Z;
                        s.d0_2 headerPolicy = s.c0_2.b(headerArrangement, rowAlignment, composer, 54);
                        int headerHash = L.d_2.H(composer);
                        L.n0_2 headerLocals = composer.x();
                        X.p_2 headerMaterialized = X.a.c(composer, headerModifier);
                        w0.i_2 headerFactory = w0.j_2.a();
                        composer.X();
                        if (composer.A()) {
                            composer.l(headerFactory);
                        } else {
                            composer.g0();
                        }
                        w0.h_2 headerSetter = HashUtils.applyLayout(composer, headerPolicy, composer, headerLocals);
                        if (composer.A() || !M2.k_2.a(composer.K(), headerHash)) {
                            BitUtils.setKeyHash(headerHash, composer, headerHash, headerSetter);
                        }
                        L.d_2.Y(composer, w0.j_2.d(), headerMaterialized);
                        s.f0_2 rowScope = s.f0_2.a_2;
                        float spacing = 8;
                        s.g_2 statusSpacing = s.j_2.h(spacing);
                        X.p_2 statusModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
                        s.d0_2 statusPolicy = s.c0_2.b(statusSpacing, rowAlignment, composer, 54);
                        int statusHash = L.d_2.H(composer);
                        L.n0_2 statusLocals = composer.x();
                        X.p_2 statusMaterialized = X.a.c(composer, statusModifier);
                        w0.i_2 statusFactory = w0.j_2.a();
                        composer.X();
                        if (composer.A()) {
                            composer.l(statusFactory);
                        } else {
                            composer.g0();
                        }
                        w0.h_2 statusSetter = HashUtils.applyLayout(composer, statusPolicy, composer, statusLocals);
                        if (composer.A() || !M2.k_2.a(composer.K(), statusHash)) {
                            BitUtils.setKeyHash(statusHash, composer, statusHash, statusSetter);
                        }
                        L.d_2.Y(composer, w0.j_2.d(), statusMaterialized);
                        // The dot is drawn by s.o_2.a with a modifier built from c_2.l with 10,
                        // then dotColor and x.e_2.a, before the status text in the same row.
                        s.o_2.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 10), dotColor,
                                x.e_2.a), composer, 0);
                        I.B3_2.b(statusText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, I.f1.m(composer).a(), composer, 0, 0,
                                65534);
                        composer.r();
                        boolean hubSwitchOn = (Boolean) enabledState.getValue();
                        I.s3_2 switchColors = I.f1.k(Palette.accent(), composer);
                        // SwitchSemantics variant 14 is created once with no change check, since
                        // it takes no state from this instance. Its result goes into the switch
                        // modifier through D0.k_2.b.
                        composer.T(-281178194);
                        Object hubSemantics = composer.K();
                        L.V_2 composerCompanion = L.l_2.a;
                        if (hubSemantics == composerCompanion) {
                            hubSemantics = new SwitchSemantics(14);
                            composer.d0(hubSemantics);
                        }
                        L2.c_2 describeHubSwitch = (L2.c_2) hubSemantics;
                        composer.s();
                        X.p_2 hubSwitchModifier = D0.k_2.b(modifierCompanion, describeHubSwitch);
                        composer.T(-281184329);
                        X2.w_2 scope = this.viewModel;
                        boolean scopeChanged = composer.h(scope);
                        PreferenceKeys repository = this.repository;
                        boolean hubToggleChanged = scopeChanged | composer.h(repository);
                        Object hubToggle = composer.K();
                        if (hubToggleChanged || hubToggle == composerCompanion) {
                            // SwitchToggleAction variant 12 drives the Hub switch and is rebuilt
                            // only when scope or repository change.
                            hubToggle = new SwitchToggleAction(scope, repository, 12);
                            composer.d0(hubToggle);
                        }
                        L2.c_2 onHubToggle = (L2.c_2) hubToggle;
                        composer.s();
                        androidx.compose.material3.a.a(hubSwitchOn, onHubToggle, hubSwitchModifier, false, switchColors, composer, 0, 88);
                        composer.r();
                        // ServiceController.state is observed through L.d_2.y. Only a
                        // ProvisionState value draws the progress row; every other value draws
                        // nothing inside this group.
                        Object fetchState = L.d_2.y(ServiceController.state, composer).getValue();
                        composer.T(-2095972074);
                        if (fetchState instanceof ProvisionState) {
                            // The elapsed seconds since the fetch started are shown next to the progress
                            // indicator, for example "Getting the Hub's settings, 12 s".
                            long seconds = Countdowns.secondsSince(((ProvisionState) fetchState).value, composer);
                            s.d0_2 fetchPolicy = s.c0_2.b(s.j_2.h(spacing), rowAlignment, composer, 54);
                            int fetchHash = L.d_2.H(composer);
                            L.n0_2 fetchLocals = composer.x();
                            X.p_2 fetchMaterialized = X.a.c(composer, modifierCompanion);
                            w0.i_2 fetchFactory = w0.j_2.a();
                            composer.X();
                            if (composer.A()) {
                                composer.l(fetchFactory);
                            } else {
                                composer.g0();
                            }
                            w0.h_2 fetchSetter = HashUtils.applyLayout(composer, fetchPolicy, composer, fetchLocals);
                            if (composer.A() || !M2.k_2.a(composer.K(), fetchHash)) {
                                BitUtils.setKeyHash(fetchHash, composer, fetchHash, fetchSetter);
                            }
                            L.d_2.Y(composer, w0.j_2.d(), fetchMaterialized);
                            I.u2_2.a(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 14), Palette.accent(), 2, 0L, 0, composer, 438, 24);
                            String fetchText = "Getting the Hub's settings, " + seconds + " s";
                            F0.K_2 fetchStyle = I.f1.m(composer).b();
                            I.B3_2.b(fetchText, null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fetchStyle, composer, 384, 0,
                                    65530);
                            composer.r();
                        }
                        composer.s();
                        HubReporter currentReporter = (HubReporter) reporterState.getValue();
                        // The reporter's last error passes through SettingsReaders.rememberLatest.
                        // A null holder or a null value both end as "" before the check below.
                        L.Y0_2 errorHolder = SettingsReaders.rememberLatest(currentReporter != null ? currentReporter.getLastError() : null, composer);
                        if (errorHolder != null) {
                            lastError = (String) errorHolder.getValue();
                        }
                        if (lastError == null) {
                            lastError = "";
                        }
                        composer.T(-2095938735);
                        // The "Why:" line needs all three at once: the Hub switch on, state Error,
                        // and V2.i_2.J1 not holding for the error text. It is drawn in
                        // Palette.error.
                        if ((Boolean) enabledState.getValue() && state == errorState && !V2.i_2.J1(lastError)) {
                            String whyText = "Why: ".concat(lastError);
                            F0.K_2 whyStyle = I.f1.m(composer).b();
                            I.B3_2.b(whyText, null, Palette.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, whyStyle, composer, 384, 0,
                                    65530);
                        }
                        composer.s();
                        I.p_2 scanColors = I.q_2.a(Palette.accent(), Palette.onAccent, composer, 12);
                        X.p_2 scanModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(modifierCompanion),
                                48);
                        composer.T(-2095922768);
                        Context context = this.context;
                        boolean contextChanged = composer.h(context);
                        // The cast to d.h_2 holds only for instances built by the Hub constructor.
                        // ScanQrAction variant 1 receives context and that launcher and is rebuilt
                        // when either changes.
                        d.h_2 launcher = (d.h_2) address;
                        boolean scanChanged = contextChanged | composer.h(launcher);
                        Object scanAction = composer.K();
                        if (scanChanged || scanAction == composerCompanion) {
                            scanAction = new ScanQrAction(context, launcher, 1);
                            composer.d0(scanAction);
                        }
                        L2.a onScan = (L2.a) scanAction;
                        composer.s();
                        I.f1.b(onScan, scanModifier, false, null, scanColors, null, null, null, SettingsComposables.scanQrButton, composer, 805306416, 492);
                        F0.K_2 scanNoteStyle = I.f1.m(composer).b();
                        I.B3_2.b("On the Hub, open Fleet and add a bridge for this phone: the QR code it shows fills in everything, certificates included.",
                                null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scanNoteStyle, composer, 390, 0, 65530);
                        composer.T(-2095881848);
                        // testText and testRunning are created once, with "" and false, and
                        // survive later passes. ActionLambda variant 14 receives both.
                        Object testResult = composer.K();
                        if (testResult == composerCompanion) {
                            testResult = L.d_2.P("");
                            composer.d0(testResult);
                        }
                        L.Y0_2 testText = (L.b0_2) testResult;
                        Object testing = StringBuilderUtils.startGroupRemembered(-2095879829, composer);
                        if (testing == composerCompanion) {
                            testing = L.d_2.P(Boolean.FALSE);
                            composer.d0(testing);
                        }
                        L.Y0_2 testRunning = (L.b0_2) testing;
                        composer.s();
                        X.p_2 testRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                        s.d0_2 testRowPolicy = s.c0_2.b(s.j_2.h(spacing), rowAlignment, composer, 54);
                        int testRowHash = L.d_2.H(composer);
                        L.n0_2 testRowLocals = composer.x();
                        X.p_2 testRowMaterialized = X.a.c(composer, testRowModifier);
                        w0.i_2 testRowFactory = w0.j_2.a();
                        composer.X();
                        if (composer.A()) {
                            composer.l(testRowFactory);
                        } else {
                            composer.g0();
                        }
                        w0.h_2 testRowSetter = HashUtils.applyLayout(composer, testRowPolicy, composer, testRowLocals);
                        if (composer.A() || !M2.k_2.a(composer.K(), testRowHash)) {
                            BitUtils.setKeyHash(testRowHash, composer, testRowHash, testRowSetter);
                        }
                        L.d_2.Y(composer, w0.j_2.d(), testRowMaterialized);
                        composer.T(-281062405);
                        // ActionLambda variant 14 is rebuilt only when scope changes. testText and
                        // testRunning are the same holders on every pass. The button is enabled
                        // while testRunning holds false.
                        boolean testChanged = composer.h(scope);
                        Object testAction = composer.K();
                        if (testChanged || testAction == composerCompanion) {
                            testAction = new ActionLambda(scope, testText, testRunning, 14);
                            composer.d0(testAction);
                        }
                        L2.a onTest = (L2.a) testAction;
                        composer.s();
                        I.f1.g(onTest, null, !(Boolean) testRunning.getValue(), null, null, null, null, SettingsComposables.testButton, composer, 805306368, 506);
                        // When V2.i_2.J1 holds for the result text, an empty string is drawn in
                        // its place. The text uses success color when V2.p_2.m1 accepts it with
                        // "ms" and false, and secondaryText otherwise.
                        String testShown = !V2.i_2.J1((String) testText.getValue()) ? (String) testText.getValue() : "";
                        F0.K_2 testStyle = I.f1.m(composer).a();
                        I.B3_2.b(testShown, null, V2.p_2.m1((String) testText.getValue(), "ms", false) ? Palette.success : Palette.secondaryText(), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, testStyle, composer, 0, 0, 65530);
                        composer.r();
                        composer.T(-2095821749);
                        // showSettings starts false and is kept across passes. ToggleAction
                        // variant 10 is created once because the holder it receives never changes,
                        // and ExpandLabel variant 11 reads the same holder for the button label.
                        Object expanded = composer.K();
                        if (expanded == composerCompanion) {
                            expanded = L.d_2.P(Boolean.FALSE);
                            composer.d0(expanded);
                        }
                        L.b0_2 showSettings = (L.b0_2) expanded;
                        Object expandAction = StringBuilderUtils.startGroupRemembered(-2095819443, composer);
                        if (expandAction == composerCompanion) {
                            expandAction = new ToggleAction(10, showSettings);
                            composer.d0(expandAction);
                        }
                        L2.a onExpand = (L2.a) expandAction;
                        composer.s();
                        I.f1.h(onExpand, null, false, null, null, null, T.f_2.b(-490448711, new ExpandLabel(11, showSettings), composer), composer,
                                805306374, 510);
                        composer.T(-2095802826);
                        // The form is drawn only while showSettings holds true. Collapsing it
                        // removes the fields from the panel, but the values stay in the holders
                        // passed to the constructor.
                        if ((Boolean) showSettings.getValue()) {
                            // The Hub URL text lives in tcpState in this panel and is read
                            // directly as a String.
                            L.b0_2 urlField = tcpState;
                            String urlValue = (String) urlField.getValue();
                            X.p_2 urlModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                            F0.K_2 urlStyle = I.f1.m(composer).a();
                            I.v3_2 urlColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -2095807491);
                            boolean urlChanged = composer.f(urlField);
                            Object urlSetter = composer.K();
                            if (urlChanged || urlSetter == composerCompanion) {
                                urlSetter = new FilteredInputSetter(23, urlField);
                                composer.d0(urlSetter);
                            }
                            L2.c_2 onUrlChange = (L2.c_2) urlSetter;
                            composer.s();
                            I.h2_2.a(urlValue, onUrlChange, urlModifier, false, false, urlStyle, SettingsComposables.hubUrlLabel, SettingsComposables.hubUrlHint, null, null, null, false,
                                    null, null, null, true, 0, 0, null, urlColors, composer, 14156160, 12582912, 4063000);
                            X.p_2 bridgeRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                            s.g_2 bridgeRowSpacing = s.j_2.h(spacing);
                            X.g_2 topAlignment = X.b_2.Y;
                            s.d0_2 bridgeRowPolicy = s.c0_2.b(bridgeRowSpacing, topAlignment, composer, 6);
                            int bridgeRowHash = L.d_2.H(composer);
                            L.n0_2 bridgeRowLocals = composer.x();
                            X.p_2 bridgeRowMaterialized = X.a.c(composer, bridgeRowModifier);
                            w0.i_2 bridgeRowFactory = w0.j_2.a();
                            composer.X();
                            if (composer.A()) {
                                composer.l(bridgeRowFactory);
                            } else {
                                composer.g0();
                            }
                            w0.h_2 bridgeRowSetter = HashUtils.applyLayout(composer, bridgeRowPolicy, composer, bridgeRowLocals);
                            if (composer.A() || !M2.k_2.a(composer.K(), bridgeRowHash)) {
                                BitUtils.setKeyHash(bridgeRowHash, composer, bridgeRowHash, bridgeRowSetter);
                            }
                            L.d_2.Y(composer, w0.j_2.d(), bridgeRowMaterialized);
                            // The bridge row reads bridgeIdState, the same holder used as the
                            // connected-status fallback, so an edit here also changes that
                            // fallback text.
                            String bridgeValue = (String) bridgeIdState.getValue();
                            X.p_2 bridgeModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
                            F0.K_2 bridgeStyle = I.f1.m(composer).a();
                            I.v3_2 bridgeColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -280971359);
                            boolean bridgeChanged = composer.f(bridgeIdState);
                            Object bridgeSetter = composer.K();
                            if (bridgeChanged || bridgeSetter == composerCompanion) {
                                bridgeSetter = new FilteredInputSetter(24, bridgeIdState);
                                composer.d0(bridgeSetter);
                            }
                            L2.c_2 onBridgeChange = (L2.c_2) bridgeSetter;
                            composer.s();
                            I.h2_2.a(bridgeValue, onBridgeChange, bridgeModifier, false, false, bridgeStyle, SettingsComposables.bridgeIdLabel, SettingsComposables.bridgeIdHint, null, null, null, false,
                                    null, null, null, true, 0, 0, null, bridgeColors, composer, 14155776, 12582912, 4063000);
                            // The second bridge field reuses nameField and is read directly as a
                            // String.
                            L.b0_2 bridgeExtraField = nameField;
                            String bridgeExtraValue = (String) bridgeExtraField.getValue();
                            X.p_2 bridgeExtraModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
                            F0.K_2 bridgeExtraStyle = I.f1.m(composer).a();
                            I.v3_2 bridgeExtraColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -280947711);
                            boolean bridgeExtraChanged = composer.f(bridgeExtraField);
                            Object bridgeExtraSetter = composer.K();
                            if (bridgeExtraChanged || bridgeExtraSetter == composerCompanion) {
                                bridgeExtraSetter = new FilteredInputSetter(25, bridgeExtraField);
                                composer.d0(bridgeExtraSetter);
                            }
                            L2.c_2 onBridgeExtraChange = (L2.c_2) bridgeExtraSetter;
                            composer.s();
                            I.h2_2.a(bridgeExtraValue, onBridgeExtraChange, bridgeExtraModifier, false, false, bridgeExtraStyle, SettingsComposables.bridgeExtraLabel, SettingsComposables.bridgeExtraHint, null, null, null, false,
                                    null, null, null, true, 0, 0, null, bridgeExtraColors, composer, 14155776, 12582912, 4063000);
                            composer.r();
                            X.p_2 accountRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                            s.d0_2 accountRowPolicy = s.c0_2.b(s.j_2.h(spacing), topAlignment, composer, 6);
                            int accountRowHash = L.d_2.H(composer);
                            L.n0_2 accountRowLocals = composer.x();
                            X.p_2 accountRowMaterialized = X.a.c(composer, accountRowModifier);
                            w0.i_2 accountRowFactory = w0.j_2.a();
                            composer.X();
                            if (composer.A()) {
                                composer.l(accountRowFactory);
                            } else {
                                composer.g0();
                            }
                            w0.h_2 accountRowSetter = HashUtils.applyLayout(composer, accountRowPolicy, composer, accountRowLocals);
                            if (composer.A() || !M2.k_2.a(composer.K(), accountRowHash)) {
                                BitUtils.setKeyHash(accountRowHash, composer, accountRowHash, accountRowSetter);
                            }
                            L.d_2.Y(composer, w0.j_2.d(), accountRowMaterialized);
                            // The username is stored in stampCost in this panel and read as a
                            // String.
                            L.b0_2 userField = stampCost;
                            String userValue = (String) userField.getValue();
                            X.p_2 userModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
                            F0.K_2 userStyle = I.f1.m(composer).a();
                            I.v3_2 userColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -280919871);
                            boolean userChanged = composer.f(userField);
                            Object userSetter = composer.K();
                            if (userChanged || userSetter == composerCompanion) {
                                userSetter = new FilteredInputSetter(26, userField);
                                composer.d0(userSetter);
                            }
                            L2.c_2 onUserChange = (L2.c_2) userSetter;
                            composer.s();
                            I.h2_2.a(userValue, onUserChange, userModifier, false, false, userStyle, SettingsComposables.usernameLabel, null, null, null, null, false, null,
                                    null, null, true, 0, 0, null, userColors, composer, 1572864, 12582912, 4063128);
                            L.b0_2 secretField = propagationNode;
                            String secretValue = (String) secretField.getValue();
                            X.p_2 secretModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
                            F0.K_2 secretStyle = I.f1.m(composer).a();
                            L.b0_2 showSecret = this.listenEnabled;
                            // listenEnabled picks the password transformation: true uses L0.I_2.c,
                            // and false builds a new L0.u_2 on every pass. VisibilityIcon variant
                            // 20 receives the same holder for the trailing icon.
                            L0.J_2 secretTransformation = ((Boolean) showSecret.getValue()).booleanValue() ? L0.I_2.c : new L0.u_2();
                            I.v3_2 secretColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -280900831);
                            boolean secretChanged = composer.f(secretField);
                            Object secretSetter = composer.K();
                            if (secretChanged || secretSetter == composerCompanion) {
                                secretSetter = new FilteredInputSetter(27, secretField);
                                composer.d0(secretSetter);
                            }
                            L2.c_2 onSecretChange = (L2.c_2) secretSetter;
                            composer.s();
                            I.h2_2.a(secretValue, onSecretChange, secretModifier, false, false, secretStyle, SettingsComposables.passwordLabel, null, null,
                                    T.f_2.b(-1860743302, new VisibilityIcon(20, showSecret), composer), null, false, secretTransformation, null, null, true,
                                    0, 0, null, secretColors, composer, 806879232, 12582912, 4046232);
                            composer.r();
                            // The number field reuses displayName and is built with the same y.X_2
                            // arguments as the gateway panel's port and hops fields.
                            L.b0_2 numberField = this.displayName;
                            String numberValue = (String) numberField.getValue();
                            y.X_2 numberKeyboard = new y.X_2(3, 0, 123);
                            X.p_2 numberModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                            F0.K_2 numberStyle = I.f1.m(composer).a();
                            I.v3_2 numberColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -2095662036);
                            boolean numberChanged = composer.f(numberField);
                            Object numberSetter = composer.K();
                            if (numberChanged || numberSetter == composerCompanion) {
                                numberSetter = new FilteredInputSetter(28, numberField);
                                composer.d0(numberSetter);
                            }
                            L2.c_2 onNumberChange = (L2.c_2) numberSetter;
                            composer.s();
                            I.h2_2.a(numberValue, onNumberChange, numberModifier, false, false, numberStyle, SettingsComposables.hubNumberLabel, null, null, null, null, false, null,
                                    numberKeyboard, null, true, 0, 0, null, numberColors, composer, 1573248, 12779520, 4030360);
                            X.p_2 messagesRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                            s.d0_2 messagesRowPolicy = s.c0_2.b(s.j_2.a(), rowAlignment, composer, 54);
                            int messagesRowHash = L.d_2.H(composer);
                            L.n0_2 messagesRowLocals = composer.x();
                            X.p_2 messagesRowMaterialized = X.a.c(composer, messagesRowModifier);
                            w0.i_2 messagesRowFactory = w0.j_2.a();
                            composer.X();
                            if (composer.A()) {
                                composer.l(messagesRowFactory);
                            } else {
                                composer.g0();
                            }
                            w0.h_2 messagesRowSetter = HashUtils.applyLayout(composer, messagesRowPolicy, composer, messagesRowLocals);
                            if (composer.A() || !M2.k_2.a(composer.K(), messagesRowHash)) {
                                BitUtils.setKeyHash(messagesRowHash, composer, messagesRowHash, messagesRowSetter);
                            }
                            L.d_2.Y(composer, w0.j_2.d(), messagesRowMaterialized);
                            F0.K_2 messagesStyle = I.f1.m(composer).a();
                            I.B3_2.b("Messages through the Hub", s.e0_2.a(rowScope, modifierCompanion, 1.0F), 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, messagesStyle, composer, 6, 0, 65532);
                            // rnsTcpEnabled drives the messages switch. It has its own
                            // SwitchSemantics variant 15, created once, and SwitchToggleAction
                            // variant 10.
                            L.Y0_2 messagesState = this.rnsTcpEnabled;
                            boolean messagesOn = (Boolean) messagesState.getValue();
                            I.s3_2 messagesColors = I.f1.k(Palette.accent(), composer);
                            composer.T(-280810085);
                            Object messagesSemantics = composer.K();
                            if (messagesSemantics == composerCompanion) {
                                messagesSemantics = new SwitchSemantics(15);
                                composer.d0(messagesSemantics);
                            }
                            L2.c_2 describeMessagesSwitch = (L2.c_2) messagesSemantics;
                            composer.s();
                            X.p_2 messagesSwitchModifier = D0.k_2.b(modifierCompanion, describeMessagesSwitch);
                            composer.T(-280816582);
                            boolean messagesToggleChanged = composer.h(scope) | composer.h(repository);
                            Object messagesToggle = composer.K();
                            if (messagesToggleChanged || messagesToggle == composerCompanion) {
                                messagesToggle = new SwitchToggleAction(scope, repository, 10);
                                composer.d0(messagesToggle);
                            }
                            L2.c_2 onMessagesToggle = (L2.c_2) messagesToggle;
                            composer.s();
                            androidx.compose.material3.a.a(messagesOn, onMessagesToggle, messagesSwitchModifier, false, messagesColors, composer, 0, 88);
                            composer.r();
                            boolean messagesStillOn = (Boolean) messagesState.getValue();
                            // The restart prefix appears when the switch disagrees with whether
                            // GatewayService.hubMessenger exists. For example, the switch on with no
                            // messenger, or off with one, adds "Takes effect when the gateway
                            // restarts."
                            String messagesNote = (messagesStillOn == (GatewayService.hubMessenger != null) ? ""
                                    : "Takes effect when the gateway restarts. ")
                                    .concat("Texts to another TalroFen app or kit in your Hub account, by its bridge id. Both ends need the internet.");
                            F0.K_2 messagesNoteStyle = I.f1.m(composer).b();
                            I.B3_2.b(messagesNote, null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messagesNoteStyle, composer, 384, 0,
                                    65530);
                            X.p_2 kitRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                            s.d0_2 kitRowPolicy = s.c0_2.b(s.j_2.a(), rowAlignment, composer, 54);
                            int kitRowHash = L.d_2.H(composer);
                            L.n0_2 kitRowLocals = composer.x();
                            X.p_2 kitRowMaterialized = X.a.c(composer, kitRowModifier);
                            w0.i_2 kitRowFactory = w0.j_2.a();
                            composer.X();
                            if (composer.A()) {
                                composer.l(kitRowFactory);
                            } else {
                                composer.g0();
                            }
                            w0.h_2 kitRowSetter = HashUtils.applyLayout(composer, kitRowPolicy, composer, kitRowLocals);
                            if (composer.A() || !M2.k_2.a(composer.K(), kitRowHash)) {
                                BitUtils.setKeyHash(kitRowHash, composer, kitRowHash, kitRowSetter);
                            }
                            L.d_2.Y(composer, w0.j_2.d(), kitRowMaterialized);
                            I.B3_2.b("Reach a kit through the Hub", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, I.f1.m(composer).a(), composer, 6, 0, 65534);
                            // The kit switch shows checked only when tlsEnabled holds true and the
                            // kit id fails V2.i_2.J1. The same test decides the switch's fourth
                            // argument, which the other switches pass as false.
                            boolean kitOn = (Boolean) tlsEnabled.getValue();
                            L.b0_2 kitField = this.tcpHost;
                            boolean kitChecked = kitOn && !V2.i_2.J1((String) kitField.getValue());
                            composer.T(-280765924);
                            boolean kitToggleChanged = composer.h(scope) | composer.h(repository);
                            Object kitToggle = composer.K();
                            if (kitToggleChanged || kitToggle == composerCompanion) {
                                // SwitchToggleAction variant 11 drives the kit switch and is
                                // rebuilt only when scope or repository change.
                                kitToggle = new SwitchToggleAction(scope, repository, 11);
                                composer.d0(kitToggle);
                            }
                            L2.c_2 onKitToggle = (L2.c_2) kitToggle;
                            composer.s();
                            androidx.compose.material3.a.a(kitChecked, onKitToggle, null, !V2.i_2.J1((String) kitField.getValue()),
                                    I.f1.k(Palette.accent(), composer), composer, 0, 76);
                            composer.r();
                            X.p_2 kitFieldsRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                            s.d0_2 kitFieldsRowPolicy = s.c0_2.b(s.j_2.h(spacing), topAlignment, composer, 6);
                            int kitFieldsRowHash = L.d_2.H(composer);
                            L.n0_2 kitFieldsRowLocals = composer.x();
                            X.p_2 kitFieldsRowMaterialized = X.a.c(composer, kitFieldsRowModifier);
                            w0.i_2 kitFieldsRowFactory = w0.j_2.a();
                            composer.X();
                            if (composer.A()) {
                                composer.l(kitFieldsRowFactory);
                            } else {
                                composer.g0();
                            }
                            w0.h_2 kitFieldsRowSetter = HashUtils.applyLayout(composer, kitFieldsRowPolicy, composer, kitFieldsRowLocals);
                            if (composer.A() || !M2.k_2.a(composer.K(), kitFieldsRowHash)) {
                                BitUtils.setKeyHash(kitFieldsRowHash, composer, kitFieldsRowHash, kitFieldsRowSetter);
                            }
                            L.d_2.Y(composer, w0.j_2.d(), kitFieldsRowMaterialized);
                            String kitValue = (String) kitField.getValue();
                            X.p_2 kitModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
                            F0.K_2 kitStyle = I.f1.m(composer).a();
                            I.v3_2 kitColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -280749148);
                            boolean kitChanged = composer.f(kitField);
                            Object kitSetter = composer.K();
                            if (kitChanged || kitSetter == composerCompanion) {
                                // The kit id lives in tcpHost in this panel and is written by
                                // FilteredInputSetter variant 29.
                                kitSetter = new FilteredInputSetter(29, kitField);
                                composer.d0(kitSetter);
                            }
                            L2.c_2 onKitChange = (L2.c_2) kitSetter;
                            composer.s();
                            I.h2_2.a(kitValue, onKitChange, kitModifier, false, false, kitStyle, SettingsComposables.kitIdLabel, SettingsComposables.kitIdHint, null, null, null, false,
                                    null, null, null, true, 0, 0, null, kitColors, composer, 14155776, 12582912, 4063000);
                            L.b0_2 kitExtraField = this.tcpPort;
                            String kitExtraValue = (String) kitExtraField.getValue();
                            X.p_2 kitExtraModifier = s.e0_2.a(rowScope, modifierCompanion, 1.0F);
                            F0.K_2 kitExtraStyle = I.f1.m(composer).a();
                            I.v3_2 kitExtraColors = StringBuilderUtils.textFieldColors(Palette.accent(), composer, -280725599);
                            boolean kitExtraChanged = composer.f(kitExtraField);
                            Object kitExtraSetter = composer.K();
                            if (kitExtraChanged || kitExtraSetter == composerCompanion) {
                                // The second kit field is written through TextSetter variant 0,
                                // unlike every other text field in this class.
                                kitExtraSetter = new TextSetter(0, kitExtraField);
                                composer.d0(kitExtraSetter);
                            }
                            L2.c_2 onKitExtraChange = (L2.c_2) kitExtraSetter;
                            composer.s();
                            I.h2_2.a(kitExtraValue, onKitExtraChange, kitExtraModifier, false, false, kitExtraStyle, SettingsComposables.kitExtraLabel, SettingsComposables.kitExtraHint, null, null, null, false,
                                    null, null, null, true, 0, 0, null, kitExtraColors, composer, 14155776, 12582912, 4063000);
                            composer.r();
                            composer.T(-2095508037);
                            // SaveHubAction receives viewModel, context, repository and every
                            // holder shown in the form. The change check lists the same holders,
                            // so moving a field to another holder means updating both the
                            // constructor call and this check.
                            boolean saveChanged = composer.h(scope) | composer.h(repository) | composer.f(urlField) | composer.f(bridgeIdState) | composer.f(bridgeExtraField) | composer.f(userField)
                                    | composer.f(secretField) | composer.f(numberField) | composer.f(kitField) | composer.f(this.tcpPort) | composer.h(context);
                            Object saveAction = composer.K();
                            if (saveChanged || saveAction == composerCompanion) {
                                SaveHubAction hubSaver = new SaveHubAction(this.viewModel, this.context, this.repository, tcpState, bridgeId, nameField, stampCost, propagationNode, this.displayName, this.tcpHost, this.tcpPort);
                                composer.d0(hubSaver);
                                saveAction = hubSaver;
                            }
                            L2.a onSave = (L2.a) saveAction;
                            composer.s();
                            I.f1.b(onSave, null, false, null, I.q_2.a(Palette.accent(), 0L, composer, 14), null, null, null, SettingsComposables.saveHubButton, composer,
                                    805306368, 494);
                        }
                        composer.s();
                        // This closing note is drawn whether or not the form is expanded and
                        // whatever the connection state.
                        F0.K_2 hubNoteStyle = I.f1.m(composer).b();
                        I.B3_2.b("The Hub is the control room: with it, this phone shows in the fleet and on the map, and SOS alerts reach it over the internet as well as by satellite.",
                                null, Palette.secondaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hubNoteStyle, composer, 390, 0, 65530);
                    }
                    return x2.n_2.a;
                }
        }
    }
}
