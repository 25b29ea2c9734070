/*
 * Sends bytes to a radio over a USB serial port and tears the link down. write pushes data through
 * the open port with a 2000 ms timeout and throws IllegalStateException when no port is set. close
 * stops the frame reader, then closes the port, then clears both references. The port, reader,
 * codec and handler fields are public and are set outside this class. status is volatile, so a
 * value written on one thread is visible to readers on others.
 */
package app.rnode;

import app.welrora.delivery.ValueMapper;
import app.mesh.rns.ErrorHandler;
import app.mesh.rns.OutputHandler;
import kotlin.jvm.internal.Intrinsics;
import serial.FrameReader;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.IOException;

import net.talrofen.android.service.GatewayService;

public final class UsbSerialConnection implements Transport {
    public final GatewayService service;
    public final ValueMapper store;
    /**
     * Starts as an empty string rather than null.
     */
    public volatile String status;

    public OutputHandler codec;
    public ErrorHandler handler;
    public UsbSerialPort port;
    public FrameReader reader;

    public UsbSerialConnection(GatewayService context, ValueMapper store) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.service = context;
        this.store = store;
        this.status = "";
    }

    @Override
    public final void write(byte[] data) throws IOException {
        // Reads the field once into a local, so the null check and the write use the same
        // reference even if close clears the field meanwhile.
        UsbSerialPort usbSerialPort = this.port;
        if (usbSerialPort == null) {
            throw new IllegalStateException("USB not open");
        }
        // Any IOException from the port propagates to the caller.
        usbSerialPort.write(data, 2000);
    }

    @Override
    public final void close() {
        // Each teardown step has its own try and swallows its exception, so a failure stopping the
        // reader still lets the port close.
        try {
            FrameReader frameReader = this.reader;
            if (frameReader != null) {
                frameReader.stop();
            }
        } catch (Exception unused) {
        }
        try {
            UsbSerialPort usbSerialPort = this.port;
            if (usbSerialPort != null) {
                usbSerialPort.close();
            }
        } catch (Exception unused2) {
        }
        // Both references are cleared even if stop or close threw. After that, a later write fails
        // with IllegalStateException and a second close does nothing.
        this.reader = null;
        this.port = null;
    }
}
