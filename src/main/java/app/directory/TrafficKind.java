package app.directory;

/** Kinds of traffic the transport sends on interfaces it picks itself. */
public enum TrafficKind {
    ANNOUNCE
}
