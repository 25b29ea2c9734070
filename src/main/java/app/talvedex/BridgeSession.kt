package app.talvedex

/**
 * Settings the Hub gave this phone that wait to be used: the "Use these Hub settings?" dialog shows
 * [bundle] (DialogContentLambda case 2) while [ServiceController.state] holds this session, and its
 * Provision button (ActionRunner kind 1) hands the session to [ServiceController.start].
 */
data class BridgeSession(val bundle: ProvisionBundle)
