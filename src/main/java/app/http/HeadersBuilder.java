package app.http;

import app.web.Headers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Collects request headers; set replaces every earlier value of the name. */
public final class HeadersBuilder {
    private final List<String[]> pairs = new ArrayList<>();

    public HeadersBuilder add(String name, String value) {
        check(name, value);
        pairs.add(new String[]{name, value.trim()});
        return this;
    }

    public HeadersBuilder set(String name, String value) {
        check(name, value);
        removeAll(name);
        pairs.add(new String[]{name, value.trim()});
        return this;
    }

    public HeadersBuilder removeAll(String name) {
        for (Iterator<String[]> it = pairs.iterator(); it.hasNext(); ) {
            if (it.next()[0].equalsIgnoreCase(name)) {
                it.remove();
            }
        }
        return this;
    }

    public Headers build() {
        return new Headers(pairs);
    }

    private static void check(String name, String value) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " in header name: " + name);
            }
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c < ' ' && c != '\t') || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " in " + name + " value");
            }
        }
    }
}
