package app.state

/** The interfaces' on/off switch as HubTask kind 6 uses it (GatewayService.interfaces). */
interface Switchboard {
    fun disable(id: String)
}
