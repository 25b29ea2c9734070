/*
 * Immutable health reading for one interface: a score, signal, success rate, latency in
 * milliseconds, cost score and availability flag. equals and hashCode cover all seven fields in
 * declaration order. The success rate is compared with Double.compare, so equal objects always
 * hash equally.
 */
package app.dispatch;

import app.check.Checks;
import app.hashing.IntHash;
import app.ui2.TextHelpers;

public final class HealthScore {
    public final String interfaceId;
    public final int score;
    public final int signal;
    public final double successRate;
    public final int latencyMs;
    public final int costScore;
    public final boolean available;


    public HealthScore(String interfaceId, int score, int signal, double successRate, int latencyMs, int costScore, boolean available) {
        // Only interfaceId is checked here; no range is enforced on score, signal, successRate,
        // latencyMs or costScore.
        Checks.checkParam(interfaceId, "interfaceId");
        this.interfaceId = interfaceId;
        this.score       = score;
        this.signal      = signal;
        this.successRate = successRate;
        this.latencyMs   = latencyMs;
        this.costScore   = costScore;
        this.available   = available;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HealthScore) {
            HealthScore that = (HealthScore)other;
            // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches the double hash used below, where a plain == would not.
            return Checks.isEqual(interfaceId, that.interfaceId)
                    && score == that.score
                    && signal == that.signal
                    && Double.compare(successRate, that.successRate) == 0
                    && latencyMs == that.latencyMs
                    && costScore == that.costScore
                    && available == that.available;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded one after another with multiplier 31, starting from interfaceId.
        // available is added last with no further multiply, so reordering these steps changes
        // every hash value.
        int hash = interfaceId.hashCode() * 31;
        int withScore = IntHash.combineInt(score, hash, 31);
        int withSignal = IntHash.combineInt(signal, withScore, 31);
        int withSuccessRate = TextHelpers.combineDouble(successRate, withSignal, 31);
        int withLatency = IntHash.combineInt(latencyMs, withSuccessRate, 31);
        int withCost = IntHash.combineInt(costScore, withLatency, 31);
        return Boolean.hashCode(available) + withCost;
    }

    @Override
    public final String toString() {
        // Prints every field, e.g. HealthScore(interfaceId=a, score=80, signal=3, successRate=0.9,
        // latencyMs=120, costScore=2, available=true).
        return "HealthScore(interfaceId=" + interfaceId + ", score=" + score + ", signal=" + signal
                + ", successRate=" + successRate + ", latencyMs=" + latencyMs
                + ", costScore=" + costScore + ", available=" + available + ")";
    }
}
