/*
 * Records which routes an SOS can use (satellite, mesh, SMS to contacts, the Hub) and turns them
 * into a yes-or-no answer and a sentence for the user. hasReach and describeReach share one rule
 * for SMS: it counts only when canSms is true and the contact list is not empty. smsWhyNot and
 * smsAllowed take part in equals, hashCode and toString, but in neither of those two methods.
 */
package app.ui2;

import java.util.List;

import app.store.StoreEntry;
import app.util.BitUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SosReach {
    public final boolean satellite;
    public final boolean mesh;
    public final List contacts;
    public final boolean canSms;
    public final String smsWhyNot;
    public final boolean smsAllowed;
    public final boolean hub;

    public SosReach(boolean satellite, boolean mesh, List contacts, boolean canSms, String smsWhyNot, boolean smsAllowed,
            boolean hub) {
        // contacts must not be null, and the check throws otherwise. smsWhyNot may be null, which
        // hashCode handles.
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.satellite = satellite;
        this.mesh = mesh;
        this.contacts = contacts;
        this.canSms = canSms;
        this.smsWhyNot = smsWhyNot;
        this.smsAllowed = smsAllowed;
        this.hub = hub;
    }

    public final boolean hasReach() {
        if (this.satellite || this.mesh) {
            return true;
        }
        // canSms true with no contacts still gives false here unless hub is set.
        if (this.canSms && !this.contacts.isEmpty()) {
            return true;
        }
        return this.hub;
    }

    public final String describeReach() {
        z2.b_2 parts = y2.n_2.b();
        if (this.satellite) {
            parts.add("satellite");
        }
        if (this.mesh) {
            parts.add("the mesh");
        }
        List contacts = this.contacts;
        boolean canSms = this.canSms;
        if (canSms && !contacts.isEmpty()) {
            String name;
            // A single contact is named by its key, with "1 person" used when V2.i_2.J1 accepts
            // that key. Larger lists are counted through BitUtils.countWithSuffix.
            if (contacts.size() == 1) {
                name = ((StoreEntry) contacts.get(0)).getKey();
                if (V2.i_2.J1(name)) {
                    name = "1 person";
                }
            } else {
                name = BitUtils.countWithSuffix(contacts.size(), " people");
            }
            parts.add("SMS to " + name);
        }
        if (this.hub) {
            parts.add("the Hub");
        }
        // With only mesh set, reachList holds one entry, "the mesh", which is passed as the middle
        // piece as it stands.
        z2.b_2 reachList = y2.n_2.a(parts);
        // With no route at all the hint depends on canSms, so canSms true with no contacts and
        // every other flag false asks for emergency contacts.
        if (reachList.isEmpty()) {
            if (canSms) {
                return "An SOS has nowhere to go yet. Add emergency contacts, or connect your node.";
            }
            return "An SOS has nowhere to go yet. Connect your TalroFen node, or set up the Hub.";
        }
        // One way is named alone; several read as "a, b and c".
        return TextHelpers.joinThree("Sends your position by ",
                reachList.size() == 1 ? (String) reachList.get(0)
                : y2.m_2.H(y2.m_2.y(reachList), ", ", null, null, null, 62) + " and " + y2.m_2.I(reachList),
                ", and keeps trying until you cancel.");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SosReach)) {
            return false;
        }
        SosReach other = (SosReach) o;
        if (this.satellite != other.satellite) {
            return false;
        }
        if (this.mesh != other.mesh) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, other.contacts)) {
            return false;
        }
        if (this.canSms != other.canSms) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsWhyNot, other.smsWhyNot)) {
            return false;
        }
        if (this.smsAllowed != other.smsAllowed) {
            return false;
        }
        return this.hub == other.hub;
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals enters the hash in declaration order with the multiplier
        // 31, and a null smsWhyNot adds 0, so equal objects hash alike.
        int hashCode = BitUtils.combineHash(Boolean.hashCode(this.satellite) * 31, 31, this.mesh);
        int hashCode2 = BitUtils.combineHash((this.contacts.hashCode() + hashCode) * 31, 31, this.canSms);
        String str = this.smsWhyNot;
        int hashCode3 = BitUtils.combineHash((hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.smsAllowed);
        return Boolean.hashCode(this.hub) + hashCode3;
    }

    @Override
    public final String toString() {
        return "SosReach(satellite=" + this.satellite + ", mesh=" + this.mesh + ", contacts=" + this.contacts
                + ", canSms=" + this.canSms + ", smsWhyNot=" + this.smsWhyNot + ", smsAllowed=" + this.smsAllowed
                + ", hub=" + this.hub + ")";
    }
}
