package app.link;

/** A link as listed at one moment, named by its id; lists of them sort by id (KeyedComparator kind 7). */
public final class LinkSnapshot {
    public final String id;

    public LinkSnapshot(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
