package net.talrofen.android.data;

import C2.d_2;

/**
 * Reads take a row limit; writes insert, trim per type, or clear everything.
 */
public interface TelemetryDao {
    Object countByType(String type, d_2 continuation);

    Object deleteAll(d_2 continuation);

    Object getByType(String type, int limit, d_2 continuation);

    Object getRecent(int limit, d_2 continuation);

    Object insert(TelemetryEntity entity, d_2 continuation);

    /**
     * keepCount is passed on as given, with no check on zero or negative values.
     */
    Object trimType(String type, int keepCount, d_2 continuation);
}
