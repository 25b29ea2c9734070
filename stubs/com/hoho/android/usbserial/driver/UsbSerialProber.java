// Stand-in, not the library: usb-serial-for-android (com.github.mik3y:usb-serial-for-android) is not
// served, so this declares only the members the project calls, with the library's signatures
// (UsbSerialProber 3.x). The real prober matches attached devices against the library's table of
// known chips (CDC-ACM, CP21xx, FTDI, CH34x, ...); this stand-in knows no chip: it finds a
// CdcAcmSerialDriver (a stand-in too) for each device the UsbManager lists that has a device
// object (a CdcAcmSerialDriver.Wire) attached at the other end of its serial line. The app's USB
// path on a phone needs the real library on the class path (see README).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/** Finds the drivers for the attached USB serial devices. */
public class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    protected UsbSerialProber() {
    }

    /** The prober over the library's default table of known devices. */
    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    /** One driver per attached device the prober knows: here, those with a device on the line. */
    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (CdcAcmSerialDriver.wireOf(device) != null) {
                drivers.add(new CdcAcmSerialDriver(device));
            }
        }
        return drivers;
    }
}
