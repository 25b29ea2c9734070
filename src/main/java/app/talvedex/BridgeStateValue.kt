package app.talvedex

/**
 * The value [ServiceController.state] holds while a [BridgeSession]'s settings are being applied
 * (between the Provision button and the end of [ServiceController.start]).
 */
object BridgeStateValue
