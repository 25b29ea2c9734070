package target;

/**
 * One stored send target: its id, display name and URL (app.store.SaveTargetsEdit keeps the list
 * as JSON under "targets").
 */
public final class TargetEntry {
    public final String id;
    public final String name;
    public final String url;

    public TargetEntry(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }
}
