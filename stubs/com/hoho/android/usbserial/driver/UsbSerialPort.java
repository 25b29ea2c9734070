// Stand-in, not the library: usb-serial-for-android (com.github.mik3y:usb-serial-for-android) is not
// served, so this declares only the members the project calls, with the library's signatures
// (UsbSerialPort 3.x). The app's USB path needs the real library on the class path (see README).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.Closeable;
import java.io.IOException;

/** One serial port of a USB serial device. */
public interface UsbSerialPort extends Closeable {
    /** One stop bit. */
    int STOPBITS_1 = 1;

    /** No parity bit. */
    int PARITY_NONE = 0;

    /** Opens the port over a connection the UsbManager opened for its device. */
    void open(UsbDeviceConnection connection) throws IOException;

    /** Sets baud rate, data bits (5..8), stop bits (STOPBITS_*) and parity (PARITY_*). */
    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    boolean getDTR() throws IOException;

    void setDTR(boolean value) throws IOException;

    boolean getRTS() throws IOException;

    void setRTS(boolean value) throws IOException;

    /** Reads into dest, waiting up to timeout ms (0 = until data); returns the byte count, 0 on timeout. */
    int read(byte[] dest, int timeout) throws IOException;

    /** Writes all of src, failing if it takes longer than timeout ms. */
    void write(byte[] src, int timeout) throws IOException;

    @Override
    void close() throws IOException;
}
