/*
 * A one-argument function chosen by kind, where every case works from the captured now value. Some
 * cases test map entries or passes against now, some copy a SosState with now stored in one field,
 * one compares a Long with now, and the last formats a single byte of now as hex.
 */
package app.mesh.rns;

import app.orbit.PassPrediction;
import app.directory.PathEntry2;
import app.sos.SosState;

import java.util.Arrays;
import java.util.Map;

public final class PredicateFunction implements L2.c_2 {
    public final int kind;
    public final long now;

    public PredicateFunction(int i, long j) {
        this.kind = i;
        this.now = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // Example: with now at 1,000,000 and a stored value of 600,000, the difference of
                // 400,000 exceeds 300,000, so the result is true.
                return Boolean.valueOf(this.now - ((Number) entry.getValue()).longValue() > 300000);
            case 1:
                Map.Entry entry2 = (Map.Entry) obj;
                PathEntry2 pathEntry = (PathEntry2) entry2.getValue();
                // An unvalidated entry is stale once now passes its timestamp; any entry is stale
                // once now is more than 7,200,000 past expiresAt.
                return Boolean.valueOf((!pathEntry.validated && this.now > pathEntry.timestamp) || this.now > pathEntry.expiresAt + 7200000);
            case 2:
                PassPrediction passPrediction = (PassPrediction) obj;
                // Keeps passes whose loss time is still ahead and which end after they start.
                return Boolean.valueOf(passPrediction.losUnix > this.now && passPrediction.losUnix > passPrediction.aosUnix);
            case 3:
                SosState settings2 = (SosState) obj;
                return SosState.copy(settings2, null, null, null, null, null, null, null, null, false, this.now, null, 31457279);
            case 4:
                SosState settings22 = (SosState) obj;
                return SosState.copy(settings22, null, null, null, null, null, null, null, null, false, null, this.now, 29360127);
            case 5:
                return SosState.copy((SosState) obj, null, null, null, null, null, null, this.now, null, false, null, null, 33292287);
            case 6:
                return Boolean.valueOf(((Long) obj).longValue() != this.now);
            default:
                // Index 0 shifts by 40 bits and index 5 by 0, so indices 0 to 5 read the low six
                // bytes of now, most significant first. For example, now 0x0A0B with index 4
                // shifts by 8 and gives "0A".
                return String.format("%02X", Arrays.copyOf(new Object[]{Long.valueOf((this.now >> ((5 - ((Integer) obj).intValue()) * 8)) & 255)}, 1));
        }
    }
}
