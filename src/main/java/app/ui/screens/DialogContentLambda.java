/*
 * Renders one of fifteen small pieces of dialog and list content from a single captured object,
 * chosen by an integer case id fixed at construction. The composer and change flags arrive through
 * invoke. Every branch casts the captured data to the type its case expects. It then tests the low
 * two flag bits together with composer.B(), and either calls composer.O() or emits its content.
 * Every branch returns the same x2.n_2.a value. Cases 2, 4 and 7 build a layout node with one
 * shared sequence of composer calls before adding their text, and case 0 supplies the
 * navigation-bar labels that ListContentLambda requests.
 */
package app.ui.screens;

import F0.K_2;

import I.B3_2;
import I.H3_2;
import I.I3_2;
import I.T0;
import I.f1;

import app.directory.ByteUtils;

import L.Z0_2;
import L.n0_2;

import components.StatusLine;
import app.ui2.TextHelpers;

import android.content.Context;

import e0.U_2;

import k0.F;

import app.ble.MeshChannel;

import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.MessageDeliveryEntity;
import net.talrofen.android.data.ProviderCredential;

import app.talvedex.Failed;
import app.talvedex.ProvisionBundle;
import app.talvedex.ProvisionRequest;

import app.chat.ui.SkyLambdaRegistry;

import app.welrora.delivery.PropagationNodeInfo;

import app.orbit.ActionRunner;

import app.debug.report.ProblemLevel;

import app.rnode.Preset;

import store.NamedItem;

import contacts.ContactIdentity;

import theme.Palette;

import s.X_2;
import s.c0_2;
import s.d0_2;

/**
 * Pairs a case id with one captured object; both fields are final, so an instance always runs the
 * same branch against the same object reference.
 */
public final class DialogContentLambda implements L2.e_2 {
    /**
     * Selects the switch branch in invoke; values 0 to 13 each have their own branch, and any
     * other value reaches the default, which treats data as a ProblemLevel.
     */
    public final int caseId;
    /**
     * Cast to a different type in each case, so it must match caseId: for example id 9 needs a
     * MeshChannel, and a mismatched object throws ClassCastException when invoke runs.
     */
    public final Object data;

    public DialogContentLambda(Object data, int caseId) {
        this.caseId = caseId;
        this.data = data;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        X.m_2 modifier = X.m_2.a;
        x2.n_2 unit = x2.n_2.a;
        Object captured = data;
        switch (this.caseId) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) o;
                    // Skip when the composer reports nothing changed.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // Shows the NavItem label with every optional argument left at zero or
                        // null; cases that pass a style in the fourteenth slot use the mask 65534
                        // instead of 131070.
                        B3_2.b(((NavItem) captured).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // This T(...) call is paired with the composer.p(false) below, so the two
                        // bracket the remembered click handler.
                        composer.T(-1775457646);
                        Context context = (Context) captured;
                        boolean changed = composer.h(context);
                        Object remembered = composer.K();
                        // The ActionRunner is built only when h reports the Context changed or K()
                        // returns the L.l_2.a sentinel; otherwise the instance stored by d0 on an
                        // earlier pass is reused, so the click handler keeps its identity between
                        // passes.
                        if (changed || remembered == L.l_2.a) {
                            remembered = new ActionRunner(context, 1);
                            composer.d0(remembered);
                        }
                        L2.a onClick = (L2.a) remembered;
                        composer.p(false);
                        X_2 contentPadding = I.q_2.a;
                        // The button colors come from Palette.accent and Palette.onAccent, and the
                        // button's content is the shared SkyLambdaRegistry.hubLambda rather than
                        // anything built here.
                        f1.b(onClick, null, false, null, I.q_2.a(Palette.accent, Palette.onAccent, composer, 12), null,
                                null, null, SkyLambdaRegistry.hubLambda, composer, 805306368, 494);
                    }
                    return unit;
                }
            case 2:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // Uses s.s_2.a with s.j_2.c and X.b_2.v1 as the measure policy; case 4 and
                        // ListContentLambda repeat the same node-building sequence, and case 7
                        // swaps in c0_2.b.
                        s.t_2 measurePolicy = s.s_2.a(s.j_2.c, X.b_2.v1, composer, 0);
                        int keyHash = composer.P;
                        n0_2 localMap = composer.m();
                        X.p_2 materialized = X.a.c(composer, modifier);
                        w0.k_2.p1.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        // Emit the layout node.
                        composer.X();
                        // Only one of l(constructor) and g0() runs, chosen by the composer's O
                        // flag; the same flag also forces the key hash write below.
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, w0.j_2.f, measurePolicy);
                        L.d_2.Y(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // The key hash is written through k.t_2.u when O is set or when K()
                        // differs from composer.P, so an unchanged hash is not written again.
                        if (composer.O || !M2.k_2.a(composer.K(), keyHash)) {
                            k.t_2.u(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Y(composer, w0.j_2.d, materialized);
                        ProvisionBundle bundle = (ProvisionBundle) captured;
                        // With bridgeId b1 this reads: This phone becomes bridge "b1" on the Hub.
                        // Its current Hub settings are replaced.
                        String message = TextHelpers.surround("This phone becomes bridge \"", bundle.bridgeId,
                                "\" on the Hub. Its current Hub settings are replaced.");
                        Z0_2 typography = I3_2.a;
                        B3_2.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((H3_2) composer.k(typography)).k, composer, 0, 0, 65534);
                        // Placed between the summary paragraph and the detail lines, with 8 passed
                        // through c_2.f.
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                        // The Hub line is always shown, unlike the expiry and selrelix lines; all
                        // three detail lines share Palette.secondaryText and the l style, and pass
                        // 384 as the flags.
                        String hubLine = "Hub: ".concat(bundle.mqttUrl);
                        K_2 detailStyle = ((H3_2) composer.k(typography)).l;
                        long detailColor = Palette.secondaryText;
                        B3_2.b(hubLine, null, detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle,
                                composer, 384, 0, 65530);
                        // Each optional line sits between its own T(...) key and a p(false), so
                        // the two lines are kept apart from each other in the composer.
                        composer.T(1640911715);
                        String expiry = bundle.certExpiry;
                        // The expiry line is drawn only when J1 does not hold for it. The
                        // selrelix line below follows the same rule, so either line may be left
                        // out.
                        if (!V2.i_2.J1(expiry)) {
                            B3_2.b("Certificate expires: ".concat(expiry), null, detailColor, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, ((H3_2) composer.k(typography)).l, composer, 384, 0, 65530);
                        }
                        composer.p(false);
                        composer.T(1640919261);
                        String selrelix = bundle.selrelixTcp;
                        if (!V2.i_2.J1(selrelix)) {
                            B3_2.b("Selrelix: ".concat(selrelix), null, detailColor, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, ((H3_2) composer.k(typography)).l, composer, 384, 0, 65530);
                        }
                        composer.p(false);
                        // p(true) pairs with the X() that began this node; every case in both
                        // files that calls X() ends its content this way.
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // Shows only the Failed message, in the k style taken from the I3_2.a
                        // typography.
                        B3_2.b(((Failed) captured).message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((H3_2) composer.k(I3_2.a)).k, composer, 0, 0, 65534);
                    }
                    return unit;
                }
            case 4:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        s.t_2 measurePolicy = s.s_2.a(s.j_2.c, X.b_2.v1, composer, 0);
                        int keyHash = composer.P;
                        n0_2 localMap = composer.m();
                        X.p_2 materialized = X.a.c(composer, modifier);
                        w0.k_2.p1.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, w0.j_2.f, measurePolicy);
                        L.d_2.Y(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !M2.k_2.a(composer.K(), keyHash)) {
                            k.t_2.u(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Y(composer, w0.j_2.d, materialized);
                        ProvisionRequest request = (ProvisionRequest) captured;
                        // For bridgeId b1 the text starts: Provision this phone as bridge "b1"
                        // with credentials from. It then adds hubHost, a question mark, a blank
                        // line and the overwrite warning.
                        StringBuilder builder = new StringBuilder("Provision this phone as bridge \"")
                                .append(request.bridgeId).append("\" with credentials from ");
                        String hub = request.hubHost;
                        String message = TextHelpers.appendAndBuild(builder, hub,
                                "?\n\nThis will overwrite existing Hub settings. Only continue if you generated this link on your own Hub.");
                        Z0_2 typography = I3_2.a;
                        B3_2.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((H3_2) composer.k(typography)).k, composer, 0, 0, 65534);
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                        // hubHost appears twice, once inside the question and again on this detail
                        // line; unlike case 2 there is no expiry or selrelix line.
                        String hubLine = "Hub: " + hub;
                        K_2 detailStyle = ((H3_2) composer.k(typography)).l;
                        B3_2.b(hubLine, null, Palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                detailStyle, composer, 384, 0, 65530);
                        composer.p(true);
                    }
                    return unit;
                }
            case 5:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // For a contact named Sam the text is Add Sam?
                        B3_2.b(TextHelpers.surround("Add ", ((ContactIdentity) captured).name, "?"), null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 6:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        ProviderCredential credential = (ProviderCredential) captured;
                        // With name Work and provider Mail the text is: Remove 'Work' (Mail)? This
                        // cannot be undone.
                        B3_2.b(TextHelpers.appendAndBuild(new StringBuilder("Remove '").append(credential.name)
                                .append("' ("), credential.provider, ")? This cannot be undone."), null, 0L, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        X.g_2 alignment = X.b_2.Z;
                        // Unlike cases 2 and 4, this node takes its policy from c0_2.b with
                        // s.j_2.a and X.b_2.Z, and it holds the dot, the gap and the text in that
                        // order.
                        d0_2 measurePolicy = c0_2.b(s.j_2.a, alignment, composer, 48);
                        int keyHash = composer.P;
                        n0_2 localMap = composer.m();
                        X.p_2 materialized = X.a.c(composer, modifier);
                        w0.k_2.p1.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.X();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        L.d_2.Y(composer, w0.j_2.f, measurePolicy);
                        L.d_2.Y(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !M2.k_2.a(composer.K(), keyHash)) {
                            k.t_2.u(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Y(composer, w0.j_2.d, materialized);
                        X.p_2 dotModifier = androidx.compose.foundation.layout.c_2.l(modifier, 12);
                        // custodianHash feeds both the dot color and the display name, so both
                        // come from the same sender value.
                        String sender = ((MessageDeliveryEntity) captured).custodianHash;
                        // Colored dot for the sender.
                        s.o_2.a(androidx.compose.foundation.a.a(dotModifier, SendFrameTask.colorForSender(sender),
                                x.e_2.a), composer, 0);
                        // An 8 passed through c_2.p separates the dot from the text.
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(8));
                        B3_2.b("Message by ".concat(SendFrameTask.displayName(sender)), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.p(true);
                    }
                    return unit;
                }
            case 8:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // StatusLine text uses the m style, whereas the other styled cases use k
                        // or l.
                        B3_2.b(((StatusLine) captured).text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((H3_2) composer.k(I3_2.a)).m, composer, 0, 0, 65534);
                    }
                    return unit;
                }
            case 9:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // An index of 2 gives Channel 2.
                        B3_2.b("Channel " + ((MeshChannel) captured).index, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        AccessRuleEntity entity = (AccessRuleEntity) captured;
                        String action = entity.action;
                        int hashCode = action.hashCode();
                        String message;
                        // Hash codes of "forward", "log" and "drop".
                        if (hashCode != -677145915) {
                            if (hashCode != 107332) {
                                // The equals check after each hash match keeps a different string
                                // with the same hash out of that branch; such a string, or any
                                // unknown action, gets the generic message. For example,
                                // "drop".hashCode() is 3092207.
                                if (hashCode == 3092207 && action.equals("drop")) {
                                    message = "Messages it stopped can get through again, if another rule passes them on.";
                                } else {
                                    message = "Messages that matched it will no longer be handled by it.";
                                }
                            } else if (action.equals("log")) {
                                message = "Its matches will no longer be counted. Messages are not affected.";
                            } else {
                                message = "Messages that matched it will no longer be handled by it.";
                            }
                        } else if (action.equals("forward")) {
                            // When J1 holds for forwardTo, the target is left out and the shorter
                            // forwarded sentence is used.
                            String target = entity.forwardTo;
                            message = !V2.i_2.J1(target)
                                    ? TextHelpers.surround("Messages that matched it will no longer be forwarded to ",
                                            SendFrameTask.displayName(target), ".")
                                    : "Messages that matched it will no longer be forwarded.";
                        } else {
                            message = "Messages that matched it will no longer be handled by it.";
                        }
                        // The same suffix is added to every message; for the action log, for
                        // example, the text reads: Its matches will no longer be counted. Messages
                        // are not affected. You cannot undo this.
                        B3_2.b(TextHelpers.concat(message, " You cannot undo this."), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).k, composer, 0, 0, 65534);
                    }
                    return unit;
                }
            case 11:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        PropagationNodeInfo node = (PropagationNodeInfo) captured;
                        String name = node.name;
                        // Without a name, show the start of the hash.
                        B3_2.b(name == null ? V2.i_2.c2(8, ByteUtils.toHexString(node.destHash)) : name, null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 0,
                                0, 65534);
                    }
                    return unit;
                }
            case 12:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        B3_2.b(((Preset) captured).label, null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, ((H3_2) composer.k(I3_2.a)).l, composer, 0, 0, 65534);
                    }
                    return unit;
                }
            case 13:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // Build the close icon once and cache it.
                        k0.e_2 icon = O2.a.h;
                        // O2.a.h is a static field, so after the first build every later call
                        // reuses the same vector; nothing in this file resets it.
                        if (icon == null) {
                            k0.d_2 builder = new k0.d_2("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int blendMode = F.a;
                            U_2 fill = new U_2(e0.w_2.b);
                            K3.i_2 path = new K3.i_2(4);
                            // The twelve segments trace a cross on the 24 by 24 viewport. The two
                            // diagonals meet at 12,12, and the outline is closed back at its
                            // start, 19,6.41.
                            path.k(19.0F, 6.41F);
                            path.i(17.59F, 5.0F);
                            path.i(12.0F, 10.59F);
                            path.i(6.41F, 5.0F);
                            path.i(5.0F, 6.41F);
                            path.i(10.59F, 12.0F);
                            path.i(5.0F, 17.59F);
                            path.i(6.41F, 19.0F);
                            path.i(12.0F, 13.41F);
                            path.i(17.59F, 19.0F);
                            path.i(19.0F, 17.59F);
                            path.i(13.41F, 12.0F);
                            path.i(19.0F, 6.41F);
                            path.d();
                            k0.d_2.a(builder, path.c, fill);
                            icon = builder.b();
                            O2.a.h = icon;
                        }
                        NamedItem item = (NamedItem) captured;
                        String name = item.name;
                        // The content description falls back to the item id when J1 holds for the
                        // name; for example, an item with id 42 gives Remove 42.
                        T0.a(icon, "Remove " + (V2.i_2.J1(name) ? item.id : name), null, Palette.primaryText,
                                composer, 3072, 4);
                    }
                    return unit;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // Reached for any caseId other than 0 to 13; it shows the ProblemLevel
                        // label with every optional argument left at its default.
                        B3_2.b(((ProblemLevel) captured).label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
