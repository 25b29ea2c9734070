/*
 * Hands delivery for the given bridge ID to the hub messenger.
 */
package app.gateway

import app.relay.HubMessenger

internal suspend fun forwardToHub(hub: HubMessenger, bridgeId: String) {
        hub.handleDelivery(bridgeId)
    }
