package app.dispatch;

/**
 * What SatelliteChain.decodeIncoming hands back: the text it opened, or the reason it could not
 * open the payload.
 */
public sealed interface Payload permits TextPayload, UnopenedPayload {
}
