/*
 * Three freshness levels: None, Fresh and Stale, in declaration order.
 */
package app.transport.spp;

public enum Freshness {
    None,
    Fresh,
    Stale
}
