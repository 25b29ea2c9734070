/*
 * Builds a signed contact card for the local identity and writes three results into
 * caller-supplied states: the card URI, a short key fingerprint and a QR bitmap of the URI. create
 * makes a fresh copy of the captured inputs for each run, and invoke runs that copy straight
 * through invokeSuspend, which does all the work in one pass. The URI must be written before the
 * QR step, because the QR is drawn from the value read back out of the uri state.
 */
package app.ui2;

import android.graphics.Bitmap;

import crypto.Identity;
import app.gateway.RequestRegistry;
import app.welrora.delivery.ValueMapper;
import app.relay.HubMessenger;
import app.util3.SharedUtils;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import net.talrofen.android.hub.HubReporter;
import net.talrofen.android.service.GatewayService;

public final class ContactCardLoader extends E2.j_2 implements L2.e_2 {

    public final String cardName;

    public final L.b0_2 fingerprint;

    public final Identity identity;

    public final long meshNodeId;

    public final L.b0_2 qr;

    public final L.b0_2 uri;
    public Object scope;

    public ContactCardLoader(Identity identity, String cardName, long meshNodeId, L.b0_2 uri, L.b0_2 fingerprint, L.b0_2 qr, C2.d_2 continuation) {
        super(2, continuation);
        this.identity = identity;
        this.cardName = cardName;
        this.meshNodeId = meshNodeId;
        this.uri = uri;
        this.fingerprint = fingerprint;
        this.qr = qr;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        // Each run gets its own instance carrying the same six inputs, with obj kept as scope for
        // invokeSuspend.
        ContactCardLoader contactCardLoader = new ContactCardLoader(this.identity, this.cardName, this.meshNodeId, this.uri, this.fingerprint, this.qr, continuation);
        contactCardLoader.scope = obj;
        return contactCardLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance to completion at once with the unit value and returns unit, not
        // any result of the load.
        ContactCardLoader contactCardLoader = (ContactCardLoader) create((X2.w_2) obj, (C2.d_2) obj2);
        x2.n_2 unit = x2.n_2.a;
        contactCardLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            app.support.E.G(obj);
            X2.w_2 coroutineScope = (X2.w_2) this.scope;
            // With no identity nothing is written, so the three states keep whatever they held
            // before.
            if (this.identity != null) {
                // A blank cardName falls back to a fixed default name; c2 is given 48, the same
                // limit enforced a few lines below.
                String name = V2.i_2.c2(48, V2.i_2.J1(this.cardName) ? "TalroFen phone" : this.cardName);
                byte[] raw = this.identity.signingPubRaw;
                // The node id becomes "!" plus at least eight lowercase hex digits, e.g. 0x1a2b
                // becomes "!00001a2b"; an id of 0 gives an empty field that still keeps its slot.
                String strFormat = this.meshNodeId != 0 ? String.format("!%08x", Arrays.copyOf(new Object[]{Long.valueOf(this.meshNodeId)}, 1)) : "";
                RequestRegistry requestRegistry = GatewayService.requestRegistry;
                HubMessenger hubMessenger = GatewayService.hubMessenger;
                // The bridge id stays empty unless the hub messenger and the hub reporter both
                // exist and the reporter returns a non-null id.
                String bridgeId = "";
                if (hubMessenger != null) {
                    HubReporter hubReporter = GatewayService.hubReporter;
                    String bridgeId2 = hubReporter != null ? hubReporter.getBridgeId() : null;
                    if (bridgeId2 != null) {
                        bridgeId = bridgeId2;
                    }
                }
                Identity signer = this.identity;
                L.b0_2 mutableState = this.uri;
                long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
                M2.k_2.f(raw, "signingPubRaw");
                M2.k_2.f(signer, "identity");
                if (V2.i_2.J1(name)) {
                    throw new IllegalArgumentException("a card needs a name");
                }
                if (name.length() > 48) {
                    throw new IllegalArgumentException("name over 48 characters");
                }
                // The signing key (base64url) and the timestamp (digits) cannot contain U+001F, so
                // only the three free-text fields are checked; a separator in any of them would
                // shift every later field when the body is split.
                if (V2.i_2.A1(name, (char) 31) || V2.i_2.A1(strFormat, (char) 31) || V2.i_2.A1(bridgeId, (char) 31)) {
                    throw new IllegalArgumentException("a field may not contain the separator");
                }
                String strEncodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
                M2.k_2.e(strEncodeToString, "encodeToString(...)");
                // Card body: name, signing key, node id, bridge id and time, separated by U+001F.
                String bodyText = name + "\u001f" + strEncodeToString + "\u001f" + strFormat + "\u001f" + bridgeId + "\u001f" + jCurrentTimeMillis;
                byte[] bytes = bodyText.getBytes(V2.a.a);
                M2.k_2.e(bytes, "getBytes(...)");
                String strEncodeToString2 = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                M2.k_2.e(strEncodeToString2, "encodeToString(...)");
                // The signature covers the encoded body bytes, not the base64url text, so a
                // verifier must decode the body part before checking it.
                byte[] bytSign = signer.sign(bytes);
                String strEncodeToString3 = Base64.getUrlEncoder().withoutPadding().encodeToString(bytSign);
                M2.k_2.e(strEncodeToString3, "encodeToString(...)");
                // URI layout: "talrofen:contact:1:", unpadded base64url body, ".", unpadded
                // base64url signature. Base64url text never contains ".", so the dot splits the
                // two parts unambiguously.
                mutableState.setValue("talrofen:contact:1:" + strEncodeToString2 + "." + strEncodeToString3);
                L.b0_2 mutableState2 = this.fingerprint;
                // The fingerprint depends only on the SHA-256 of the raw signing key, so it stays
                // the same when the name, node id, bridge id or time change the URI.
                byte[] bytDigest = MessageDigest.getInstance("SHA-256").digest(raw);
                M2.k_2.c(bytDigest);
                mutableState2.setValue(y2.m_2.H(V2.i_2.y1(4, y2.m_2.H(y2.k_2.x(8, bytDigest), "", null, null, new ValueMapper(4), 30)), " ", null, null, null, 62));
                L.b0_2 mutableState3 = this.qr;
                L.Y0_2 mutableState4 = this.uri;
                Object next;
                try {
                    // Reads the URI back from the state just set, so moving this step above the
                    // URI write would encode a stale or empty value.
                    next = SharedUtils.makeQrBitmap((String) mutableState4.getValue());
                } catch (Throwable th) {
                    // A failure here is caught locally rather than reaching the outer handler, so
                    // the URI and fingerprint stay set even when the QR cannot be drawn.
                    next = app.support.E.n(th);
                }
                if (next instanceof x2.h_2) {
                    next = null;
                }
                mutableState3.setValue((Bitmap) next);
            }
            return x2.n_2.a;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as those of MessageDigest) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
