/*
 * Three plain outcomes, Ok, NotSent and Unknown, with no fields or behaviour.
 */
package app.relay;

public enum Outcome {
    Ok,
    NotSent,
    Unknown;

    Outcome() {
    }
}
