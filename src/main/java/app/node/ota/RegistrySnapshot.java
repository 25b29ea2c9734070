package app.node.ota;

import app.selrelix.LinkManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A frozen copy of a registry builder (a LinkManager built with four maps). Each map keeps the
 * builder slot it came from, so new LinkManager(snapshot) gives the same builder back: parsers
 * holds the builder's transport map (key serializers by TypeKey), serializers its lock map (key
 * parsers by ClassKey), keyParsers its links map (parameter serializers) and keySerializers its
 * destinations map (parameter parsers).
 */
public final class RegistrySnapshot {
    public final Map parsers;
    public final Map serializers;
    public final Map keyParsers;
    public final Map keySerializers;

    public RegistrySnapshot(LinkManager builder) {
        this.parsers = Collections.unmodifiableMap(new HashMap((Map) builder.transport));
        this.serializers = Collections.unmodifiableMap(new HashMap((Map) builder.lock));
        this.keyParsers = Collections.unmodifiableMap(new HashMap((Map) builder.links));
        this.keySerializers = Collections.unmodifiableMap(new HashMap((Map) builder.destinations));
    }
}
