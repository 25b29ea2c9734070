package app.welrora.delivery;

/**
 * Constants have no explicit codes, so ordinals follow declaration order.
 */
public enum ResourceKind {
    PACKET,
    RESOURCE
}
