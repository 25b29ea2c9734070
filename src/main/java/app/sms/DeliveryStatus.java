/*
 * The three delivery states, Delivered, Failed and Open, as enum constants.
 */
package app.sms;

public enum DeliveryStatus {
    Delivered,
    Failed,
    Open
}
