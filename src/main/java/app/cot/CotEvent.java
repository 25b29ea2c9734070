/*
 * Immutable top-level event combining identity and timing strings (version, uid, type, how, time,
 * start, stale), a CotPoint position and an optional CotDetail. The eight-argument constructor
 * fixes version to "2.0" and forwards to the full one; CotFactory.createEvent builds its events
 * through that constructor. equals, hashCode and toString cover all nine fields.
 */
package app.cot;

import M2.k_2;
import app.talrofen.util.HashUtils;

public final class CotEvent {
    public final CotDetail detail;
    public final CotPoint point;
    public final String start;
    public final String stale;
    public final String time;
    public final String type;
    public final String uid;
    public final String how;
    public final String version;

    public CotEvent(String version, String uid, String type, String how, String time, String start, String stale, CotPoint point, CotDetail detail) {
        k_2.f(version, "version");
        k_2.f(uid, "uid");
        k_2.f(time, "time");
        k_2.f(start, "start");
        k_2.f(stale, "stale");
        k_2.f(point, "point");
        this.version = version;
        this.uid = uid;
        this.type = type;
        this.how = how;
        this.time = time;
        this.start = start;
        this.stale = stale;
        this.point = point;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotEvent)) {
            return false;
        }
        CotEvent cotEvent = (CotEvent) other;
        if (!k_2.a(this.version, cotEvent.version) || !k_2.a(this.uid, cotEvent.uid) || !k_2.a(this.type, cotEvent.type) || !k_2.a(this.how, cotEvent.how) || !k_2.a(this.time, cotEvent.time) || !k_2.a(this.start, cotEvent.start) || !k_2.a(this.stale, cotEvent.stale) || !k_2.a(this.point, cotEvent.point) || !k_2.a(this.detail, cotEvent.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds version through stale with factor 31, adds point's hash, multiplies by 31, and
        // then adds detail's hash, so point and detail come after all the string fields.
        int hashCode = (this.point.hashCode() + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.version.hashCode() * 31, 31, this.uid), 31, this.type), 31, this.how), 31, this.time), 31, this.start), 31, this.stale)) * 31;
        CotDetail cotDetail = this.detail;
        // detail is the only field tested for null here; a null detail adds 0.
        return hashCode + (cotDetail == null ? 0 : this.detail.hashCode());
    }

    @Override
    public String toString() {
        return "CotEvent(version=" + this.version + ", uid=" + this.uid + ", type=" + this.type + ", how=" + this.how + ", time=" + this.time + ", start=" + this.start + ", stale=" + this.stale + ", point=" + this.point + ", detail=" + this.detail + ")";
    }

    /**
     * Every argument moves one position to the right in the forwarded call, with "2.0" filling the
     * version slot.
     */
    public CotEvent(String uid, String type, String how, String time, String start, String stale, CotPoint point, CotDetail detail) {
        this("2.0", uid, type, how, time, start, stale, point, detail);
    }
}
