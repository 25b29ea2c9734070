/*
 * Collects schema migrations into a map from start version to a TreeMap of end version to
 * migration, so the end versions reachable from each start version stay sorted.
 */
package app.directory;

import android.util.Log;

import migrations.SchemaMigration;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class MigrationRegistry {
    public final LinkedHashMap get;

    // kind 2 keeps entries in access order
    public MigrationRegistry(int kind) {
        // In access order, each get in addMigrations moves that start version to the end of the
        // iteration order.
        this.get = kind == 2 ? new LinkedHashMap(0, 0.75f, true) : new LinkedHashMap();
    }

    public final void addMigrations(SchemaMigration... migrations) {
        for (SchemaMigration migration : migrations) {
            LinkedHashMap linkedHashMap = this.get;
            Object obj = linkedHashMap.get(Integer.valueOf(migration.startVersion));
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(Integer.valueOf(migration.startVersion), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            int endVersion = migration.endVersion;
            // A second migration with the same start and end versions replaces the first one after
            // the warning.
            if (treeMap.containsKey(Integer.valueOf(endVersion))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            treeMap.put(Integer.valueOf(endVersion), migration);
        }
    }
}
