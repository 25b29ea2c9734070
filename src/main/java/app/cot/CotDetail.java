/*
 * Immutable bundle of an event's optional sub-records: contact, group, precision, track, status,
 * emergency, remarks, chat, link and a list called marti. Any sub-record may be null, and hashCode
 * counts a null one as 0; marti is the only part hashed without a null check. The second
 * constructor takes a bit mask that swaps chosen arguments for their defaults, which is how
 * CotFactory.createEvent builds its detail.
 */
package app.cot;

import M2.k_2;

import java.util.List;

import y2.v_2;

public final class CotDetail {
    public final CotChat chat;
    public final CotContact contact;
    public final CotEmergency emergency;
    public final CotGroup group;
    public final CotLink link;
    /**
     * Declared as a raw List, so equality and hashing follow the List contract: same elements in
     * the same order.
     */
    public final List marti;
    public final CotPrecision precision;
    public final CotRemarks remarks;


    public final CotStatus status;
    public final CotTrack track;

    public CotDetail(CotContact contact, CotGroup group, CotPrecision precision, CotTrack track, CotStatus status, CotEmergency emergency, CotRemarks remarks, CotChat chat, CotLink link, List marti) {
        k_2.f(marti, "marti");
        this.contact = contact;
        this.group = group;
        this.precision = precision;
        this.track = track;
        this.status = status;
        this.emergency = emergency;
        this.remarks = remarks;
        this.chat = chat;
        this.link = link;
        this.marti = marti;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotDetail)) {
            return false;
        }
        CotDetail cotDetail = (CotDetail) other;
        if (!k_2.a(this.contact, cotDetail.contact) || !k_2.a(this.group, cotDetail.group) || !k_2.a(this.precision, cotDetail.precision) || !k_2.a(this.track, cotDetail.track) || !k_2.a(this.status, cotDetail.status) || !k_2.a(this.emergency, cotDetail.emergency) || !k_2.a(this.remarks, cotDetail.remarks) || !k_2.a(this.chat, cotDetail.chat) || !k_2.a(this.link, cotDetail.link) || !k_2.a(this.marti, cotDetail.marti)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int result1;
        int result2 = 0;
        if (this.contact == null) {
            result = 0;
        } else {
            result = contact.hashCode();
        }
        if (group == null) {
            result1 = 0;
        } else {
            result1 = group.hashCode();
        }
        // Each step is previous * 31 + next field hash, with a null field counting as 0, in
        // constructor order; e.g. contact and group with hashes 1 and 2 give 1 * 31 + 2 = 33
        // before the remaining fields are folded in.
        result1 = (result * 31) + result1;
        if (precision == null) {
            result = 0;
        } else {
            result = precision.hashCode();
        }
        result1 = (result1 * 31) + result;
        if (track == null) {
            result = 0;
        } else {
            result = track.hashCode();
        }
        result1 = (result1 * 31) + result;
        if (status == null) {
            result = 0;
        } else {
            result = status.hashCode();
        }
        result1 = (result1 * 31) + result;
        if (emergency == null) {
            result = 0;
        } else {
            result = emergency.hashCode();
        }
        result1 = (result1 * 31) + result;
        if (remarks == null) {
            result = 0;
        } else {
            result = remarks.hashCode();
        }
        result1 = (result1 * 31) + result;
        if (chat == null) {
            result = 0;
        } else {
            result = chat.hashCode();
        }
        result1 = (result1 * 31) + result;
        if (link == null) {
            result = 0;
        } else {
            result = link.hashCode();
        }
        result1 = (result1 * 31) + result;
        // marti is dereferenced with no null check, so a CotDetail holding a null list cannot be
        // hashed.
        result2 = this.marti.hashCode();
        return (result1 * 31) + result2;
    }

    @Override
    public String toString() {
        return "CotDetail(contact=" + this.contact + ", group=" + this.group + ", precision=" + this.precision + ", track=" + this.track + ", status=" + this.status + ", emergency=" + this.emergency + ", remarks=" + this.remarks + ", chat=" + this.chat + ", link=" + this.link + ", marti=" + this.marti + ")";
    }

    // Each set bit in flags replaces the matching argument with its default; emergency is always null.
    public CotDetail(CotContact contact, CotGroup group, CotPrecision precision, CotTrack track, CotStatus status, CotRemarks remarks, CotChat chat, CotLink link, List marti, int flags) {
        // Bit values: 1 contact, 2 group, 4 precision, 8 track, 16 status, 64 remarks, 128 chat,
        // 256 link, 512 marti (replaced by v_2.c instead of null); bit 32 has no effect. E.g.
        // flags 992 = 512 + 256 + 128 + 64 + 32 keeps contact through status, drops remarks, chat
        // and link, and swaps marti for the default.
        this((flags & 1) != 0 ? null : contact, (flags & 2) != 0 ? null : group, (flags & 4) != 0 ? null : precision, (flags & 8) != 0 ? null : track, (flags & 16) != 0 ? null : status, null, (flags & 64) != 0 ? null : remarks, (flags & 128) != 0 ? null : chat, (flags & 256) != 0 ? null : link, (flags & 512) != 0 ? v_2.c : marti);
    }
}
