package app.model;

/** One transport the user can pick, identified by id (the value the settings store). */
public final class TransportOption {
    public final String id;

    public TransportOption(String id) {
        this.id = id;
    }
}
