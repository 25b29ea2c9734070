package app.routing

/** The ingress interface kind as IridiumMessageReceiver names it. */
typealias AccessType = access.AccessKind
