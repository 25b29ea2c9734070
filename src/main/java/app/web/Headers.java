package app.web;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Request headers in order, as name/value pairs; names compare case-insensitively. */
public final class Headers {
    private final List<String[]> pairs;

    public Headers(List<String[]> pairs) {
        this.pairs = Collections.unmodifiableList(new ArrayList<>(pairs));
    }

    /** The last value of name, or null. */
    public String get(String name) {
        for (int i = pairs.size() - 1; i >= 0; i--) {
            if (pairs.get(i)[0].equalsIgnoreCase(name)) {
                return pairs.get(i)[1];
            }
        }
        return null;
    }

    public int size() {
        return pairs.size();
    }

    public String name(int index) {
        return pairs.get(index)[0];
    }

    public String value(int index) {
        return pairs.get(index)[1];
    }
}
