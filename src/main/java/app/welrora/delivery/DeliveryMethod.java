/*
 * Lists the three delivery methods: OPPORTUNISTIC, DIRECT and PROPAGATED.
 */
package app.welrora.delivery;

public enum DeliveryMethod {
    OPPORTUNISTIC,
    DIRECT,
    PROPAGATED
}
