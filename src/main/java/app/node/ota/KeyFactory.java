package app.node.ota;

import app.selrelix.KeyHandle;
import app.selrelix.LinkManager;

import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * The process-wide key registry: parsers registered by type URL turn serialized keys into keys.
 * A key whose type has no parser is kept as its serialization (a legacy key handle).
 */
public final class KeyFactory {
    public static final KeyFactory GLOBAL = new KeyFactory();

    /** Builder with four maps (see LinkManager.registerParser and friends). */
    private final LinkManager registry = new LinkManager(0);

    private KeyFactory() {
    }

    public synchronized void registerParser(Parser parser) throws GeneralSecurityException {
        registry.registerParser(parser);
    }

    public synchronized void registerSerializer(Serializer serializer) throws GeneralSecurityException {
        registry.registerSerializer(serializer);
    }

    /** A copy of the registrations so far. */
    public synchronized RegistrySnapshot snapshot() {
        return new RegistrySnapshot(registry);
    }

    public KeyHandle parseKey(KeySerialization serialization) throws GeneralSecurityException {
        Parser parser;
        synchronized (this) {
            parser = (Parser) ((Map) registry.lock).get(new ClassKey(KeySerialization.class, serialization.objectIdentifier));
        }
        if (parser == null) {
            return new KeyHandle(null, serialization);
        }
        return parser.parseKey(serialization);
    }
}
