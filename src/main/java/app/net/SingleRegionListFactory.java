package app.net;

import java.util.Collections;
import java.util.List;

/**
 * One-element lists, such as the single SNI server name of a TLS socket.
 */
public final class SingleRegionListFactory {
    private SingleRegionListFactory() {
    }

    /** An immutable list holding only item. */
    public static <T> List<T> create(T item) {
        return Collections.singletonList(item);
    }
}
