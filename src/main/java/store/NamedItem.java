package store;

/**
 * An item of a removable list, by id and name (DialogContentLambda kind 13: the "Remove ..."
 * icon names the item, or its id when the name is blank).
 */
public final class NamedItem {
    public final String id;
    public final String name;

    public NamedItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
