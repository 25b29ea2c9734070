/*
 * Splits BLE scan results by device address. Devices whose address is in the given set go to the
 * listener's R method. Of all other devices, only the first one seen is kept in the shared
 * AtomicReference.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DeviceScanCallback extends ScanCallback {
   public final Set addresses;
   public final X2.o_2 listener;
   public final AtomicReference found;

   public DeviceScanCallback(Set addresses, X2.o_2 listener, AtomicReference found) {
      this.addresses = addresses;
      this.listener = listener;
      this.found = found;
   }

   public void onScanResult(int callbackType, ScanResult result) {
      M2.k_2.f(result, "result");
      String address = result.getDevice().getAddress();
      M2.k_2.e(address, "getAddress(...)");
      // Locale.ROOT keeps the upper-casing the same whatever the phone's default locale is, so set
      // entries must be upper-case to match.
      String upperAddress = address.toUpperCase(Locale.ROOT);
      M2.k_2.e(upperAddress, "toUpperCase(...)");
      if (this.addresses.contains(upperAddress)) {
         BluetoothDevice device = result.getDevice();
         M2.k_2.e(device, "getDevice(...)");
         this.listener.R(device);
      } else {
         BluetoothDevice device = result.getDevice();
         AtomicReference firstOther;
         // keep only the first non-matching device; retry while nothing is stored yet
         do {
            // found is final, so each pass re-reads the same reference. The loop ends once the
            // compareAndSet stores this device or another device is already held, so a later
            // device never replaces the first.
            firstOther = this.found;
         } while (!firstOther.compareAndSet(null, device) && firstOther.get() == null);
      }
   }
}
