package app.settings;

/** A string resource id with the key it stands for. */
public final class NamedEntry {
    public final int id;
    public final String key;

    public NamedEntry(int id, String key) {
        this.id = id;
        this.key = key;
    }
}
