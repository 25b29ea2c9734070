package app.store;

import java.util.List;

import app.util3.NavHostHelper;

/**
 * The SOS contact check's yes (SharedUtils.addContact; its no is {@link RejectedReason}): the
 * contacts with the new one added, as they are to be saved.
 */
public final class Accepted extends NavHostHelper {
    public final List<StoreEntry> entries;

    public Accepted(List<StoreEntry> entries) {
        this.entries = entries;
    }

    @Override
    public final String toString() {
        return "Yes(entries=" + entries + ")";
    }
}
