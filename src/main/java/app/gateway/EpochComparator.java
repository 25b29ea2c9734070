/*
 * Orders PassPrediction objects by their aosUnix fields through CompareUtils.compare; any other
 * element type throws ClassCastException.
 */
package app.gateway;

import java.util.Comparator;

import app.orbit.PassPrediction;
import app.util4.CompareUtils;

public final class EpochComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        int result = CompareUtils.compare(((PassPrediction) a).aosUnix, ((PassPrediction) b).aosUnix);
        return result;
    }
}
