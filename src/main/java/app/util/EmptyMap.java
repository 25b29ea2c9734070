package app.util;

import java.util.Collections;
import java.util.Map;

/** The shared empty, unmodifiable map (Kotlin's emptyMap()). */
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
