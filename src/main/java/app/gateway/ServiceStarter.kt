package app.gateway

import net.talrofen.android.service.GatewayService

class ServiceStarter(
    private val key: String,
    private val gateway: GatewayService,
) : L2.e_2 {
    /** The launch-block form GatewayDispatch (kind 5) builds; the completion is always null. */
    constructor(completion: Any?, key: String, gateway: GatewayService) : this(key, gateway)

    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { run() }

    /**
     * Delegates to startKey with this gateway instance.
     */
    suspend fun run() {
        GatewayService.startKey(gateway, key)
    }
}
