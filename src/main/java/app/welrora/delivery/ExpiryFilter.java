/*
 * Predicate on map entries whose values are timestamps: it returns true when now minus the value
 * reaches timeoutMs. Kind 0 counts an age equal to timeoutMs as expired; any other kind counts
 * only a larger age.
 */
package app.welrora.delivery;

import java.util.Map;

public final class ExpiryFilter implements L2.c_2 {
    public final int kind;
    public final long now;
    public final long timeoutMs;
    public ExpiryFilter(long j, long j2, int i) { this.kind = i; this.now = j; this.timeoutMs = j2; }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry)obj;
                M2.k_2.f(entry, "it");
                Object value = entry.getValue();
                M2.k_2.e(value, "<get-value>(...)");
                long timestamp = ((Number)value).longValue();
                // For example, with now 5000, timestamp 2000 and timeoutMs 3000, the age of 3000
                // gives true here but false in the default branch.
                return Boolean.valueOf(this.now - timestamp >= this.timeoutMs);
            default:
                Map.Entry entry2 = (Map.Entry)obj;
                M2.k_2.f(entry2, "it");
                Object value2 = entry2.getValue();
                M2.k_2.e(value2, "<get-value>(...)");
                long timestamp2 = ((Number)value2).longValue();
                return Boolean.valueOf(this.now - timestamp2 > this.timeoutMs);
        }
    }
}
