/*
 * Narrows BLE scan results to likely RNode devices and reports each new device address once,
 * through onFound, as a FoundDevice.
 */
package app.rnode;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import app.mesh.rns.DispatchFunction;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class DeviceScanCallback extends ScanCallback {
    /**
     * Holds the addresses already reported. The caller supplies this set, so sharing or clearing
     * it decides which devices can be reported again.
     */
    public final HashSet seenAddresses;

    public DeviceScanCallback(HashSet seenAddresses, DispatchFunction onFound) {
        this.seenAddresses = seenAddresses;
        this.onFound = onFound;
    }

    public final DispatchFunction onFound;

    @Override
    public final void onScanResult(int i, ScanResult result) {
        List<ParcelUuid> serviceUuids;
        boolean z = false;
        ScanRecord scanRecord = result.getScanRecord();
        String deviceName = scanRecord != null ? scanRecord.getDeviceName() : null;
        // The advertised name is preferred, with the device's own name as fallback. A result with
        // neither is skipped, even when it advertises the UART service.
        if (deviceName == null && (deviceName = result.getDevice().getName()) == null) {
            return;
        }
        ScanRecord scanRecord2 = result.getScanRecord();
        if (scanRecord2 != null && (serviceUuids = scanRecord2.getServiceUuids()) != null) {
            UUID uartService = RNodeBleLink.nordicUartService;
            z = serviceUuids.contains(new ParcelUuid(uartService));
        }
        // Accept devices named like an RNode or advertising the Nordic UART service
        if (V2.p_2.t1(deviceName, "RNode", true) || z) {
            // HashSet.add returns false for an address already present, so later sightings are
            // dropped and the RSSI reported is that of the first sighting.
            if (this.seenAddresses.add(result.getDevice().getAddress())) {
                String address = result.getDevice().getAddress();
                this.onFound.invoke(new FoundDevice(deviceName, address, result.getRssi()));
            }
        }
    }
}
