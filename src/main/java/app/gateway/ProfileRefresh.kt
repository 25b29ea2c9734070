/*
 * Collects keyStatus, discarding each value, until the flow completes.
 */
package app.gateway

import core.DeviceRepository

private suspend fun DeviceRepository.observeKeyStatus() {
    keyStatus.collect { }
}
