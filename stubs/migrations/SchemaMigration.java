// Compile-time name for androidx.room.migration.Migration (build/aliases/room.txt).
package migrations;

/** A schema migration from startVersion to endVersion. */
public abstract class SchemaMigration {
    public final int startVersion;

    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
