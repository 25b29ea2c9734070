package app.ble;

import java.util.List;
import java.util.Objects;

/**
 * A traceroute answer (TRACEROUTE_APP): who answered, the request it answers, the hops towards
 * the destination as unsigned node numbers, and the SNR of each hop (times 4) there and back.
 */
public final class TraceroutePayload {
    public final long from;
    public final long requestId;
    public final List<Long> route;
    public final List<Integer> snrTowards;
    public final List<Integer> snrBack;

    public TraceroutePayload(long from, long requestId, List<Long> route, List<Integer> snrTowards,
            List<Integer> snrBack) {
        this.from = from;
        this.requestId = requestId;
        this.route = route;
        this.snrTowards = snrTowards;
        this.snrBack = snrBack;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraceroutePayload)) {
            return false;
        }
        TraceroutePayload that = (TraceroutePayload) other;
        return from == that.from && requestId == that.requestId && Objects.equals(route, that.route)
                && Objects.equals(snrTowards, that.snrTowards) && Objects.equals(snrBack, that.snrBack);
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, requestId, route, snrTowards, snrBack);
    }

    @Override
    public String toString() {
        return "MeshTraceroute(from=" + from + ", requestId=" + requestId + ", route=" + route + ", snrTowards="
                + snrTowards + ", snrBack=" + snrBack + ")";
    }
}
