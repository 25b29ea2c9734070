/*
 * Draws one of three pieces of Hub-related UI from a single invoke, chosen by switchIndex: a
 * section item titled "Your position", an organisation card, or a clickable header row. The card
 * summarises a DirectoryState and can list its groups, contacts, addresses and key details; the
 * header row counts the passes and shows an up or down arrow. The two state fields hold different
 * types per branch: in the card, hubState holds the DirectoryState and expandedState a Boolean,
 * while in the header row hubState holds a Boolean and expandedState a List. Each branch opens
 * groups with c.T and nodes through c.X, and closes them with c.p(false) and c.p(true) in matching
 * order, so adding or skipping one of these calls on one path unbalances the rest.
 */
package app.ui2;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.directory.AppScaffold;
import app.directory2.DirAddress;
import app.directory2.DirContact;
import app.directory2.DirGroup;
import app.directory2.DirectoryState;
import app.directory2.EnvelopeVerifier;
import app.theme.AppColors;
import app.ui.screens.Plurals;
import app.ui.screens.ScreenLambda;
import app.talrofen.util.HashUtils;

public final class HubStatusContent implements L2.f_2 {
    /**
     * Picks the body of invoke: 0 gives the "Your position" section, 1 the organisation card, and
     * any other value the pass header row.
     */
    public final int switchIndex;
    /**
     * Holds a DirectoryState when switchIndex is 1, and a Boolean that picks the arrow and its
     * text in the default branch; branch 0 only hands it to ScreenLambda.
     */
    public final L.b0_2 hubState;
    /**
     * Holds a Boolean that gates the detail lists when switchIndex is 1, and a List whose size is
     * shown in the default branch.
     */
    public final L.b0_2 expandedState;

    /**
     * The first state argument becomes hubState and the second becomes expandedState; the branch
     * index comes last.
     */
    public HubStatusContent(L.b0_2 mutableState, L.b0_2 mutableState2, int i) {
        this.switchIndex = i;
        this.hubState = mutableState;
        this.expandedState = mutableState2;
    }

    @Override
    public final Object invoke(Object $this$Card, Object composer, Object changed) {
        Object res = x2.n_2.a;
        L.Y0_2 mutableState = this.expandedState;
        L.b0_2 mutableState2 = this.hubState;
        L.p_2 c = (L.p_2) composer;
        int changed2 = ((Number) changed).intValue();
        switch (this.switchIndex) {
            case 0:
                M2.k_2.f((t.b_2) $this$Card, "$this$item");
                // The body is skipped, with c.O() called instead, only when changed masked by 17
                // is exactly 16 and c.B() is true. For example, changed 16 can skip, while 17 or 0
                // always draws.
                if ((changed2 & 17) == 16 && c.B()) {
                    c.O();
                    return res;
                } else {
                    // Both state objects go to ScreenLambda variant 4, which T.f_2.b wraps under a
                    // fixed key; that result is the content passed to the section.
                    ReleaseResult.Section("Your position", T.f_2.b(1266257310, new ScreenLambda(4, mutableState2, mutableState), c), c, 54);
                    return res;
                }
            case 1:
                M2.k_2.f((s.u_2) $this$Card, "$this$Card");
                if ((changed2 & 17) == 16 && c.B()) {
                    c.O();
                    return res;
                } else {
                    // Sets up one node with the modifier from b_2.f with 16. c.O chooses between
                    // c.l with the factory and c.g0, and a, m and c2 are stored through L.d_2.Y.
                    // k.t_2.u runs only when c.O holds or c.K() differs from the saved c.P. The
                    // node is closed by the c.p(true) just before the return.
                    X.p_2 p = androidx.compose.foundation.layout.b_2.f(X.m_2.a, 16);
                    s.t_2 a = s.s_2.a(s.j_2.c, X.b_2.v1, c, 0);
                    int Q = c.P;
                    L.n0_2 m = c.m();
                    X.p_2 c2 = X.a.c(c, p);
                    w0.k_2.p1.getClass();
                    w0.i_2 constructorFactory = w0.j_2.b;
                    c.X();
                    if (c.O) {
                        c.l(constructorFactory);
                    } else {
                        c.g0();
                    }
                    L.d_2.Y(c, w0.j_2.f, a);
                    L.d_2.Y(c, w0.j_2.e, m);
                    w0.h_2 modifierNode = w0.j_2.g;
                    if (c.O || !M2.k_2.a(c.K(), Integer.valueOf(Q))) {
                        k.t_2.u(Q, c, Q, modifierNode);
                    }
                    L.d_2.Y(c, w0.j_2.d, c2);
                    c.T(1250947739);
                    L.Z0_2 fieldKey = I.I3_2.a;
                    // The heading uses field h of the I.H3_2 value read from the composer under
                    // fieldKey; the later texts reuse the same key for fields j and l.
                    I.B3_2.b("Your organisation", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((I.H3_2) c.k(fieldKey)).h, c, 6, 0, 65534);
                    DirectoryState o = ((DirectoryState) mutableState2.getValue());
                    String status;
                    // Only a state that was never applied and never refused counts as unread. A
                    // state with appliedAt 0 and a non-empty refusedReason still shows the counts,
                    // for example zero contacts and zero groups.
                    if (o.appliedAt == 0 && ((DirectoryState) mutableState2.getValue()).refusedReason.length() == 0) {
                        status = "Not read from the Hub yet.";
                    } else {
                        Plurals plurals = Plurals.INSTANCE;
                        // Builds the counts through Plurals.countOf for contacts and then groups,
                        // adds " from the Hub", and ends with ". Tap to show." only while the
                        // expanded flag is false.
                        status = Plurals.countOf(plurals, ((DirectoryState) mutableState2.getValue()).contacts.size(), "contact") + ", " + Plurals.countOf(plurals, ((DirectoryState) mutableState2.getValue()).groups.size(), "group") + " from the Hub" + (((Boolean) mutableState.getValue()).booleanValue() ? "" : ". Tap to show.");
                    }
                    F0.K_2 h = ((I.H3_2) c.k(fieldKey)).l;
                    long j = AppColors.muted;
                    I.B3_2.b(status, androidx.compose.foundation.layout.b_2.j(X.m_2.a, 0.0F, 4.0F, 0.0F, 0.0F, 13), j, 0, null, null, 0, null, 0, 0, false, 0, 0, h, c, 432, 0, 65528);
                    c.T(-790913829);
                    // The refusal line appears only when refusedReason is non-empty. It joins the
                    // reason with refusedDetail and uses color w from the value read under
                    // I.W_2.a.
                    if (((DirectoryState) mutableState2.getValue()).refusedReason.length() > 0) {
                        String h2 = TextHelpers.concatFour("Last update refused: ", ((DirectoryState) mutableState2.getValue()).refusedReason, ". ", ((DirectoryState) mutableState2.getValue()).refusedDetail);
                        F0.K_2 h3 = ((I.H3_2) c.k(fieldKey)).l;
                        long j2 = ((I.U_2) c.k(I.W_2.a)).w;
                        I.B3_2.b(h2, androidx.compose.foundation.layout.b_2.j(X.m_2.a, 0.0F, 4.0F, 0.0F, 0.0F, 13), j2, 0, null, null, 0, null, 0, 0, false, 0, 0, h3, c, 48, 0, 65528);
                    }
                    c.p(false);
                    // Every path through this if ends with exactly one c.p(false) matching
                    // c.T(1250947739) above. Each nested T call has its own p(false)
                    // inside.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // Groups come first, each as its own node, then contacts, then the version
                        // line; each list is wrapped in its own c.T group.
                        c.T(-790900014);
                        for (DirGroup dirGroup : (List<DirGroup>) ((DirectoryState) mutableState2.getValue()).groups) {
                            // Resolve the member ids to the display names of known contacts.
                            ArrayList names = new ArrayList();
                            // Members keep the order of memberIds, and each id is matched by a
                            // linear scan for the first contact with an equal id, so the work
                            // grows with members times contacts. Ids with no contact or a null
                            // displayName are dropped, and repeated ids repeat their name.
                            Iterator it = dirGroup.memberIds.iterator();
                            while (it.hasNext()) {
                                String memberId = (String) it.next();
                                Iterator it2 = ((DirectoryState) mutableState2.getValue()).contacts.iterator();
                                Object found;
                                do {
                                    if (!it2.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = it2.next();
                                } while (!((DirContact) found).id.equals(memberId));
                                DirContact contact = (DirContact) found;
                                String str = null;
                                if (contact != null) {
                                    str = contact.displayName;
                                }
                                if (str != null) {
                                    names.add(str);
                                }
                            }
                            // Each group row repeats the node setup above, with a modifier built
                            // from c_2.d with 1.0f and b_2.j with 12. The row is closed by the
                            // c.p(true) at the end of the loop body.
                            X.p_2 rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(X.m_2.a, 1.0f), 0.0F, 12, 0.0F, 0.0F, 13);
                            s.t_2 a2 = s.s_2.a(s.j_2.c, X.b_2.v1, c, 0);
                            int Q2 = c.P;
                            L.n0_2 m2 = c.m();
                            X.p_2 c3 = X.a.c(c, rowModifier);
                            w0.k_2.p1.getClass();
                            w0.i_2 constructorFactory2 = w0.j_2.b;
                            c.X();
                            if (c.O) {
                                c.l(constructorFactory2);
                            } else {
                                c.g0();
                            }
                            L.d_2.Y(c, w0.j_2.f, a2);
                            L.d_2.Y(c, w0.j_2.e, m2);
                            w0.h_2 modifierNode2 = w0.j_2.g;
                            if (c.O || !M2.k_2.a(c.K(), Integer.valueOf(Q2))) {
                                k.t_2.u(Q2, c, Q2, modifierNode2);
                            }
                            L.d_2.Y(c, w0.j_2.d, c3);
                            // Locale.ROOT keeps the lower-casing independent of the default
                            // locale; under a Turkish default, "INFO" would otherwise become
                            // "ınfo" with a dotless i.
                            Locale locale = Locale.ROOT;
                            String h4 = dirGroup.kind.toLowerCase(locale);
                            // Appends the group name, " · " and the lower-cased kind to the
                            // builder returned by HashUtils.checkedBuilder for that kind.
                            String h5 = HashUtils.checkedBuilder(h4, "toLowerCase(...)").append(dirGroup.name).append(" · ").append(h4).toString();
                            I.B3_2.b(h5, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((I.H3_2) c.k(fieldKey)).j, c, 0, 0, 65534);
                            String h6 = y2.m_2.H(names, ", ", null, null, null, 62);
                            // An empty joined list is shown as "No members", whether the group has
                            // no member ids or none of them matched a contact.
                            if (h6.length() == 0) {
                                h6 = "No members";
                            }
                            F0.K_2 h7 = ((I.H3_2) c.k(fieldKey)).l;
                            long j3 = AppColors.muted;
                            I.B3_2.b(h6, null, j3, 0, null, null, 0, null, 0, 0, false, 0, 0, h7, c, 384, 0, 65530);
                            c.p(true);
                        }
                        c.p(false);
                        c.T(-790880346);
                        // Each contact row shows displayName, then an optional detail line, then
                        // one line per address, all inside one node closed by c.p(true).
                        for (DirContact dirContact : (List<DirContact>) ((DirectoryState) mutableState2.getValue()).contacts) {
                            X.p_2 rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(X.m_2.a, 1.0f), 0.0F, 12, 0.0F, 0.0F, 13);
                            s.t_2 a2 = s.s_2.a(s.j_2.c, X.b_2.v1, c, 0);
                            int Q2 = c.P;
                            L.n0_2 m2 = c.m();
                            X.p_2 c3 = X.a.c(c, rowModifier);
                            w0.k_2.p1.getClass();
                            w0.i_2 constructorFactory2 = w0.j_2.b;
                            c.X();
                            if (c.O) {
                                c.l(constructorFactory2);
                            } else {
                                c.g0();
                            }
                            L.d_2.Y(c, w0.j_2.f, a2);
                            L.d_2.Y(c, w0.j_2.e, m2);
                            w0.h_2 modifierNode2 = w0.j_2.g;
                            if (c.O || !M2.k_2.a(c.K(), Integer.valueOf(Q2))) {
                                k.t_2.u(Q2, c, Q2, modifierNode2);
                            }
                            L.d_2.Y(c, w0.j_2.d, c3);
                            I.B3_2.b(dirContact.displayName, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((I.H3_2) c.k(I.I3_2.a)).j, c, 0, 0, 65534);
                            String[] strArr = new String[3];
                            strArr[0] = dirContact.role;
                            strArr[1] = dirContact.team;
                            strArr[2] = dirContact.org;
                            // Keeps role, team and org in that order, drops any for which
                            // V2.i_2.J1 returns true, and joins the rest with " · ".
                            Iterable $this$filter$iv = y2.o_2.h(strArr);
                            ArrayList destination$iv$iv = new ArrayList();
                            Iterator it3 = $this$filter$iv.iterator();
                            while (it3.hasNext()) {
                                Object element$iv$iv = it3.next();
                                if (!V2.i_2.J1((String) element$iv$iv)) {
                                    destination$iv$iv.add(element$iv$iv);
                                }
                            }
                            String h4 = y2.m_2.H(destination$iv$iv, " · ", null, null, null, 62);
                            // An empty join becomes null, so no detail text is drawn, yet the c.T
                            // group around it is still opened and closed.
                            String h5 = h4.length() > 0 ? h4 : null;
                            c.T(1937564175);
                            if (h5 != null) {
                                F0.K_2 h6 = ((I.H3_2) c.k(I.I3_2.a)).l;
                                I.B3_2.b(h5, null, AppColors.muted, 0, null, null, 0, null, 0, 0, false, 0, 0, h6, c, 384, 0, 65530);
                            }
                            c.p(false);
                            c.T(1937569658);
                            for (DirAddress dirAddress : (List<DirAddress>) dirContact.addresses) {
                                // The kind is lower-cased under Locale.ROOT. A label for which
                                // V2.i_2.J1 is false is wrapped by TextHelpers.joinThree with " ("
                                // and ")"; otherwise the suffix is empty.
                                String lowerCase = dirAddress.kind.toLowerCase(Locale.ROOT);
                                M2.k_2.e(lowerCase, "toLowerCase(...)");
                                String label = dirAddress.label;
                                String h7 = !V2.i_2.J1(label) ? TextHelpers.joinThree(" (", label, ")") : "";
                                // TextHelpers.newBuilderTwo gets the kind and a space, then
                                // appendTwo gets the address value and the label suffix.
                                String h8 = TextHelpers.appendTwo(TextHelpers.newBuilderTwo(lowerCase, " "), dirAddress.value, h7);
                                F0.K_2 h9 = ((I.H3_2) c.k(I.I3_2.a)).l;
                                long j5 = AppColors.muted;
                                I.B3_2.b(h8, null, j5, 0, null, K0.j_2.j, 0, null, 0, 0, false, 0, 0, h9, c, 384, 0, 65466);
                            }
                            c.p(false);
                            c.p(true);
                        }
                        c.p(false);
                        StringBuilder $this$buildString$iv = new StringBuilder();
                        long version = ((DirectoryState) mutableState2.getValue()).version;
                        String pinnedKey = ((DirectoryState) mutableState2.getValue()).pinnedKey;
                        // An empty pinnedKey skips decoding and leaves the fingerprint empty. Any
                        // other value goes through the standard Base64 decoder, which throws
                        // IllegalArgumentException on text that is not valid Base64, before
                        // EnvelopeVerifier.fingerprint runs on the bytes.
                        byte[] decode = pinnedKey.length() == 0 ? null : Base64.getDecoder().decode(pinnedKey);
                        String fingerprint = decode != null ? EnvelopeVerifier.fingerprint(decode) : null;
                        if (fingerprint == null) {
                            fingerprint = "";
                        }
                        String pin = ((DirectoryState) mutableState2.getValue()).pinSource;
                        // The fingerprint, possibly empty, is passed with 12 to V2.i_2.c2, and
                        // pinSource follows in parentheses after the version.
                        $this$buildString$iv.append("Version " + version + " · key " + V2.i_2.c2(12, fingerprint) + " (" + pin + ")");
                        // checkedAt is read as milliseconds since the epoch. Only a positive value
                        // adds a time of day, in the short style and the default locale, with no
                        // date part.
                        if (((DirectoryState) mutableState2.getValue()).checkedAt > 0) {
                            $this$buildString$iv.append(" · checked " + DateFormat.getTimeInstance(3).format(new Date(((DirectoryState) mutableState2.getValue()).checkedAt)));
                        }
                        String sb = $this$buildString$iv.toString();
                        F0.K_2 d = ((I.H3_2) c.k(I.I3_2.a)).l;
                        long j6 = AppColors.muted;
                        I.B3_2.b(sb, androidx.compose.foundation.layout.b_2.j(X.m_2.a, 0.0F, 12, 0.0F, 0.0F, 13), j6, 0, null, K0.j_2.j, 0, null, 0, 0, false, 0, 0, d, c, 432, 0, 65464);
                        c.p(false);
                    } else {
                        c.p(false);
                    }
                    c.p(true);
                    return res;
                }
            default:
                M2.k_2.f((t.b_2) $this$Card, "$this$item");
                if ((changed2 & 17) == 16 && c.B()) {
                    c.O();
                    return res;
                } else {
                    // The header modifier clips to an 8.0F x.e_2 shape through AppScaffold.clip,
                    // fills AppColors.cardBackground, and passes a width of 1 and
                    // AppColors.cardBorder with the same shape to b4.h_2.i. It is then wrapped by
                    // a.d with onClick and by b_2.g with 12 and 12.
                    X.p_2 t2 = androidx.compose.foundation.layout.c_2.d(X.m_2.a, 1.0f);
                    X.p_2 clipped = AppScaffold.clip(t2, x.e_2.a(8.0F));
                    X.p_2 bg = androidx.compose.foundation.a.a(clipped, AppColors.cardBackground, e0.M_2.a_2);
                    long color = AppColors.cardBorder;
                    bg = b4.h_2.i(bg, 1, color, x.e_2.a(8.0F));
                    c.T(-1015825760);
                    // A DropdownFactory(3, hubState) is created only when c.K() returns
                    // L.l_2.a, and is then passed to c.d0. Any other returned object is used as
                    // the click handler as is.
                    Object it4 = c.K();
                    if (it4 == L.l_2.a) {
                        it4 = new DropdownFactory(3, mutableState2);
                        c.d0(it4);
                    }
                    // The cached handler is cast to L2.a and passed as the click action, and its
                    // c.T group is closed right after the lookup.
                    L2.a onClick = (L2.a) it4;
                    c.p(false);
                    X.p_2 clickable = androidx.compose.foundation.a.d(bg, false, null, onClick, 7);
                    X.p_2 f = androidx.compose.foundation.layout.b_2.g(clickable, 12.0F, 12.0F);
                    // The row node is set up like the card nodes above, with s.c0_2.b supplying
                    // the value stored under w0.j_2.f, and is closed by c.p(true) before the
                    // return.
                    s.d0_2 row = s.c0_2.b(s.j_2.g, X.b_2.Z, c, 54);
                    int Q3 = c.P;
                    L.n0_2 m3 = c.m();
                    X.p_2 c4 = X.a.c(c, f);
                    w0.k_2.p1.getClass();
                    w0.i_2 constructorFactory3 = w0.j_2.b;
                    c.X();
                    if (c.O) {
                        c.l(constructorFactory3);
                    } else {
                        c.g0();
                    }
                    L.d_2.Y(c, w0.j_2.f, row);
                    L.d_2.Y(c, w0.j_2.e, m3);
                    w0.h_2 modifierNode3 = w0.j_2.g;
                    if (c.O || !M2.k_2.a(c.K(), Integer.valueOf(Q3))) {
                        k.t_2.u(Q3, c, Q3, modifierNode3);
                    }
                    L.d_2.Y(c, w0.j_2.d, c4);
                    // The count in the title is the size of the list in expandedState, read again
                    // on each invoke.
                    String h10 = TextHelpers.concatWithNumber("Every pass in the window (", ((List) mutableState.getValue()).size(), ")");
                    F0.K_2 h11 = ((I.H3_2) c.k(I.I3_2.a)).k;
                    I.B3_2.b(h10, null, AppColors.heading, 0, null, null, 0, null, 0, 0, false, 0, 0, h11, c, 384, 0, 65530);
                    // The arrow vectors are built once and cached in their static holders.
                    k0.e_2 icon;
                    // A true hubState picks the up arrow and "Hide the passes"; false picks the
                    // down arrow and "Show the passes". Both reads happen in one invoke, so the
                    // icon and the text agree.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        icon = D5.e_2.f;
                        if (icon == null) {
                            k0.d_2 builder = new k0.d_2("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = k0.F.a;
                            e0.U_2 fill = new e0.U_2(e0.w_2.b);
                            ArrayList path = new ArrayList<>(32);
                            path.add(new k0.m_2(7.41F, 15.41F));
                            path.add(new k0.l_2(12.0F, 10.83F));
                            path.add(new k0.t_2(4.59F, 4.58F));
                            path.add(new k0.l_2(18.0F, 14.0F));
                            path.add(new k0.t_2(-6.0F, -6.0F));
                            path.add(new k0.t_2(-6.0F, 6.0F));
                            path.add(k0.i_2.c);
                            k0.d_2.a(builder, path, fill);
                            icon = builder.b();
                            D5.e_2.f = icon;
                        }
                    } else {
                        icon = O2.a.d;
                        if (icon == null) {
                            k0.d_2 builder = new k0.d_2("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = k0.F.a;
                            e0.U_2 fill = new e0.U_2(e0.w_2.b);
                            ArrayList path = new ArrayList<>(32);
                            path.add(new k0.m_2(7.41F, 8.59F));
                            path.add(new k0.l_2(12.0F, 13.17F));
                            path.add(new k0.t_2(4.59F, -4.58F));
                            path.add(new k0.l_2(18.0F, 10.0F));
                            path.add(new k0.t_2(-6.0F, 6.0F));
                            path.add(new k0.t_2(-6.0F, -6.0F));
                            path.add(new k0.t_2(1.41F, -1.41F));
                            path.add(k0.i_2.c);
                            k0.d_2.a(builder, path, fill);
                            icon = builder.b();
                            O2.a.d = icon;
                        }
                    }
                    String str2 = ((Boolean) mutableState2.getValue()).booleanValue() ? "Hide the passes" : "Show the passes";
                    // The arrow gets the chosen text as its second argument and AppColors.muted as
                    // its color.
                    I.T0.a(icon, str2, null, AppColors.muted, c, 3072, 4);
                    c.p(true);
                    return res;
                }
        }
    }
}
