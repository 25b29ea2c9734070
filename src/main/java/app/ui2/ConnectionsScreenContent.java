/*
 * Builds one scrolling column of destination rows followed by text fields, passing the rows to
 * CloseUtils.destinationRow and the fields to I.h2_2.a. Every row's click object wraps onBack plus
 * that row's own value. It is kept from K() across calls and rebuilt with d0 only when f reports a
 * change in onBack or that value, or when K() returns L.l_2.a. The three text fields build their
 * setters from nameState, passwordState and channelState once and never rebuild them. showContacts
 * controls both the hub contact rows and the password field.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.screens.NavigateAction;
import app.directory.ActionDispatcher;
import app.directory.CloseUtils;
import app.ble.MeshNodeInfo;
import app.ble.PacketCodec;
import net.talrofen.android.data.ContactEntity;
import app.welrora.delivery.LinkStat;
import app.chat.ui.StateSetterLambda;
import theme.AppColors;

/**
 * Connections screen. Fixed destinations (satellite, whole mesh) come first, then other mesh
 * nodes, hub contacts and Selrelix peers. Name, optional password and channel fields follow.
 */
public final class ConnectionsScreenContent implements L2.e_2 {
    public final L2.c_2 onBack;
    public final List selrelixPeers;
    public final long localNodeId;
    public final L.b0_2 channelState;
    public final boolean showContacts;
    public final L.b0_2 contactsState;
    public final String nodeName;
    public final boolean isOffline;
    public final List nodes;
    public final L.b0_2 nameState;
    public final L.b0_2 passwordState;
    public final boolean hasHub;

    public ConnectionsScreenContent(L2.c_2 onBack, String nodeName, List nodes, boolean showContacts,
            List selrelixPeers, boolean isOffline, boolean hasHub, long localNodeId, L.b0_2 contactsState,
            L.b0_2 nameState, L.b0_2 passwordState, L.b0_2 channelState) {
        this.onBack = onBack;
        this.nodeName = nodeName;
        this.nodes = nodes;
        this.showContacts = showContacts;
        this.selrelixPeers = selrelixPeers;
        this.isOffline = isOffline;
        this.hasHub = hasHub;
        this.localNodeId = localNodeId;
        this.contactsState = contactsState;
        this.nameState = nameState;
        this.passwordState = passwordState;
        this.channelState = channelState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the low two bits of changedArg are 2 and B() returns true, only O() runs and the
        // whole screen is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // The column uses a spacing of 4 and X.b_2.v1, and its modifier goes through b4.f_2.O
            // with b4.f_2.I(composer). measurePolicy, locals and the materialized modifier are
            // then handed to L.d_2.Y in the order f, e, then d.
            s.L_2 arrangement = s.j_2.a;
            s.g_2 spacing = new s.g_2(4);
            X.m_2 modifier = X.m_2.a;
            X.p_2 scrollModifier = b4.f_2.O(modifier, b4.f_2.I(composer));
            s.t_2 measurePolicy = s.s_2.a(spacing, X.b_2.v1, composer, 6);
            int keyHash = composer.P;
            L.n0_2 locals = composer.m();
            X.p_2 materialized = X.a.c(composer, scrollModifier);
            w0.k_2.p1.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            L.d_2.Y(composer, w0.j_2.f, measurePolicy);
            L.d_2.Y(composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            // keyHash is read from composer.P before X() runs, and is written through k.t_2.u only
            // when composer.O is true or K() does not equal it.
            if (composer.O || !M2.k_2.a(composer.K(), keyHash)) {
                k.t_2.u(keyHash, composer, keyHash, setHash);
            }
            L.d_2.Y(composer, w0.j_2.d, materialized);
            // The satellite row has fixed text but passes nodeName to its StringActionInvoker (tag
            // 6), so it is rebuilt when either onBack or nodeName changes.
            long satelliteColor = AppColors.satellite;
            composer.T(47986357);
            L2.c_2 onBack = this.onBack;
            boolean changedBack = composer.f(onBack);
            String nodeName = this.nodeName;
            boolean invalid = changedBack | composer.f(nodeName);
            Object cachedSatellite = composer.K();
            L.V_2 empty = L.l_2.a;
            if (invalid || cachedSatellite == empty) {
                cachedSatellite = new StringActionInvoker(6, nodeName, onBack);
                composer.d0(cachedSatellite);
            }
            L2.a onSatellite = (L2.a) cachedSatellite;
            composer.p(false);
            CloseUtils.destinationRow("Satellite", "Through Rock7 to the Hub, from anywhere with a view of the sky",
                    satelliteColor, onSatellite, composer, 438);
            long meshColor = AppColors.mesh;
            // The mesh row depends on onBack alone, so its NavigateAction (tag 14) is rebuilt only
            // when onBack changes.
            composer.T(47995139);
            boolean changedMesh = composer.f(onBack);
            Object cachedMesh = composer.K();
            if (changedMesh || cachedMesh == empty) {
                cachedMesh = new NavigateAction(onBack, 14);
                composer.d0(cachedMesh);
            }
            L2.a onMesh = (L2.a) cachedMesh;
            composer.p(false);
            CloseUtils.destinationRow("Everyone on the mesh", "Every node on your channel", meshColor, onMesh,
                    composer, 438);
            composer.T(48000128);
            // Nodes whose nodeNum equals localNodeId are dropped, so the local node never gets a
            // row of its own.
            ArrayList otherNodes = new ArrayList<>();
            Iterator iterator = this.nodes.iterator();
            while (iterator.hasNext()) {
                Object node = iterator.next();
                if (((MeshNodeInfo) node).nodeNum != this.localNodeId) {
                    otherNodes.add(node);
                }
            }
            // The remaining nodes go through y2.m_2.V with a NodeSorter(1), and then through
            // y2.m_2.W with 20, before any row is made.
            for (MeshNodeInfo node : (List<MeshNodeInfo>) y2.m_2.W(y2.m_2.V(otherNodes, new NodeSorter(1)), 20)) {
                Object codec = PacketCodec.INSTANCE;
                String nodeId = PacketCodec.formatNodeId(node.nodeNum);
                // A node's title falls back to "Node " plus its formatted id when V2.i_2.J1 is
                // true for longName, while the subtitle always reads "On the mesh, " plus that id.
                String title = node.longName;
                if (V2.i_2.J1(title)) {
                    title = "Node ".concat(nodeId);
                }
                String subtitle = "On the mesh, ".concat(nodeId);
                long nodeColor = AppColors.mesh;
                composer.T(1784861558);
                // The row is keyed on nodeId rather than on the node object, so a node whose other
                // fields change keeps its StringActionInvoker (tag 7).
                boolean changedNode = composer.f(onBack) | composer.f(nodeId);
                Object cachedNode = composer.K();
                if (changedNode || cachedNode == empty) {
                    cachedNode = new StringActionInvoker(7, nodeId, onBack);
                    composer.d0(cachedNode);
                }
                L2.a onNode = (L2.a) cachedNode;
                composer.p(false);
                CloseUtils.destinationRow(title, subtitle, nodeColor, onNode, composer, 384);
            }
            composer.p(false);
            composer.T(48013674);
            boolean showContacts = this.showContacts;
            // Contacts appear only when showContacts is set, and only those for which
            // V2.i_2.J1(bridgeId) is false.
            if (showContacts) {
                Iterable contacts = (List) this.contactsState.getValue();
                ArrayList reachable = new ArrayList<>();
                for (Object contact : contacts) {
                    if (!V2.i_2.J1(((ContactEntity) contact).bridgeId)) {
                        reachable.add(contact);
                    }
                }
                // The filtered list is walked by index. Each row shows the contact's name and a
                // subtitle ending in bridgeId, and its BridgeKeyCallback is rebuilt when f reports
                // a change in onBack or in the ContactEntity itself.
                int size = reachable.size();
                int index = 0;
                while (index < size) {
                    Object item = reachable.get(index);
                    index++;
                    ContactEntity entity = (ContactEntity) item;
                    String title = entity.name;
                    String subtitle = "Through the Hub to their TalroFen app, " + entity.bridgeId;
                    long hubColor = AppColors.hub;
                    composer.T(1784873709);
                    boolean changedContact = composer.f(onBack) | composer.f(entity);
                    Object cachedContact = composer.K();
                    if (changedContact || cachedContact == empty) {
                        cachedContact = new BridgeKeyCallback(onBack, entity, 1);
                        composer.d0(cachedContact);
                    }
                    L2.a onContact = (L2.a) cachedContact;
                    composer.p(false);
                    CloseUtils.destinationRow(title, subtitle, hubColor, onContact, composer, 384);
                }
            }
            composer.p(false);
            composer.T(48027166);
            // Peers go through y2.m_2.W with 20 and are neither sorted nor filtered here, unlike
            // the mesh nodes.
            for (LinkStat peer : (List<LinkStat>) y2.m_2.W(this.selrelixPeers, 20)) {
                String title = peer.name;
                String hash = peer.hash;
                // A null name and a name for which V2.i_2.J1 is true both fall back to "Selrelix
                // " plus V2.i_2.c2(8, hash).
                if (title != null) {
                    if (V2.i_2.J1(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = "Selrelix ".concat(V2.i_2.c2(8, hash));
                    }
                } else {
                    title = "Selrelix ".concat(V2.i_2.c2(8, hash));
                }
                // The subtitle joins "By Selrelix, ", V2.i_2.c2(16, hash), "... ", the hop count
                // with its word, and " away". A hops value of 1 gives "hop", while 0 or 3 gives
                // "hops".
                String shortHash = V2.i_2.c2(16, hash);
                int hops = peer.hops;
                String subtitle = org.bouncycastle.jcajce.provider.symmetric.a.e("By Selrelix, ", shortHash, "... ",
                        A.b_2.l(" ", hops, hops == 1 ? "hop" : "hops"), " away");
                long peerColor = AppColors.accent;
                composer.T(1784888286);
                // The ActionDispatcher (tag 13) carries the whole LinkStat, so it is rebuilt
                // whenever f reports a change in onBack or in that peer.
                boolean changedPeer = composer.f(onBack) | composer.f(peer);
                Object cachedPeer = composer.K();
                if (changedPeer || cachedPeer == empty) {
                    cachedPeer = new ActionDispatcher(13, onBack, peer);
                    composer.d0(cachedPeer);
                }
                L2.a onPeer = (L2.a) cachedPeer;
                composer.p(false);
                CloseUtils.destinationRow(title, subtitle, peerColor, onPeer, composer, 384);
            }
            composer.p(false);
            // The same gap of 8 goes before the name field, the password field when shown, and the
            // channel field.
            float gap = 8;
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
            L.b0_2 nameState = this.nameState;
            String value = (String) nameState.getValue();
            // nameError is true when V2.i_2.J1 is false for the current name and isOffline is
            // false, so being offline always clears it.
            boolean nameError = !V2.i_2.J1((String) nameState.getValue()) && !this.isOffline;
            X.p_2 nameModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.T(48044829);
            Object nameSetter = composer.K();
            // Only the L.l_2.a check guards this setter, so the StateSetterLambda built on the
            // first pass stays in use even if a different nameState is passed in later.
            if (nameSetter == empty) {
                nameSetter = new StateSetterLambda(20, nameState);
                composer.d0(nameSetter);
            }
            L2.c_2 onNameChange = (L2.c_2) nameSetter;
            composer.p(false);
            I.h2_2.a(value, onNameChange, nameModifier, false, false, null, ConnectionLambdas.nameLabel, null, null,
                    null, null, nameError, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912,
                    8249272);
            composer.T(48055354);
            // The password field shares the showContacts switch with the hub contact rows, so both
            // appear or vanish together.
            if (showContacts) {
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                L.b0_2 passwordState = this.passwordState;
                String passwordValue = (String) passwordState.getValue();
                y.X_2 passwordKeyboard = new y.X_2(2, 0, 121);
                // passwordError follows the same rule as the name field but is cleared by hasHub
                // instead of isOffline.
                boolean passwordError = !V2.i_2.J1((String) passwordState.getValue()) && !this.hasHub;
                X.p_2 passwordModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                composer.T(48060471);
                Object passwordSetter = composer.K();
                if (passwordSetter == empty) {
                    passwordSetter = new StateSetterLambda(21, passwordState);
                    composer.d0(passwordSetter);
                }
                L2.c_2 onPasswordChange = (L2.c_2) passwordSetter;
                composer.p(false);
                I.h2_2.a(passwordValue, onPasswordChange, passwordModifier, false, false, null,
                        ConnectionLambdas.passwordLabel, null, null, null, null, passwordError, null, passwordKeyboard,
                        null, true, 0, 0, null, null, composer, 1573296, 12582912, 8216504);
            }
            composer.p(false);
            composer.T(48081078);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
            L.b0_2 channelState = this.channelState;
            String channelValue = (String) channelState.getValue();
            y.X_2 channelKeyboard = new y.X_2(4, 0, 123);
            X.p_2 channelModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.T(48087640);
            Object channelSetter = composer.K();
            if (channelSetter == empty) {
                channelSetter = new StateSetterLambda(22, channelState);
                composer.d0(channelSetter);
            }
            L2.c_2 onChannelChange = (L2.c_2) channelSetter;
            composer.p(false);
            // The channel field passes false where the name and password fields pass their error
            // flags, so it never enters the error state they can.
            I.h2_2.a(channelValue, onChannelChange, channelModifier, false, false, null,
                    ConnectionLambdas.channelLabel, null, null, null, null, false, null, channelKeyboard, null, true,
                    0, 0, null, null, composer, 1573296, 12779520, 8224696);
            composer.p(false);
            composer.p(true);
        }
        return x2.n_2.a;
    }
}
