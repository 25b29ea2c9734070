// Stand-in, not the library: usb-serial-for-android (com.github.mik3y:usb-serial-for-android) is not
// served, so this declares only the members the project calls, with the library's signatures
// (UsbSerialDriver 3.x). The app's USB path needs the real library on the class path (see README).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

/** A driver bound to one attached USB serial device. */
public interface UsbSerialDriver {
    /** The USB device this driver serves. */
    UsbDevice getDevice();

    /** The device's serial ports, in interface order. */
    List<UsbSerialPort> getPorts();
}
