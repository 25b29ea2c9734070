package app.node.ota

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

/**
 * One open link to the node's firmware updater, as FirmwareUpdater.transferFirmware uses it: the
 * connector that receives the updater's events and answer lines, the connected [gatt] and the
 * [characteristic] the commands and image pieces are written to.
 */
class OtaLink(
    @JvmField val connector: NodeOtaConnector,
    @JvmField val gatt: BluetoothGatt?,
    @JvmField val characteristic: BluetoothGattCharacteristic?,
)
