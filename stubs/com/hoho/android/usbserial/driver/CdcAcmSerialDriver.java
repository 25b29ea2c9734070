// Stand-in, not the library: usb-serial-for-android (com.github.mik3y:usb-serial-for-android) is not
// served. This CdcAcmSerialDriver has the library's name and the members the project calls, but no
// USB chip behind it: its one port carries bytes to and from a Wire, the far end of the serial line
// (a device object a test attaches to a UsbDevice with attach). UsbSerialProber finds a driver for
// each device the UsbManager lists that has a Wire attached. The app's USB path on a phone needs
// the real library on the class path (see README).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** A driver bound to one USB device whose serial line ends at an attached Wire. */
public class CdcAcmSerialDriver implements UsbSerialDriver {
    /** The device end of a serial line. */
    public interface Wire {
        /** The host opened the port; bytes given to toHost reach the host's reads. */
        void opened(Consumer<byte[]> toHost);

        /** Bytes the host wrote, in order. */
        void fromHost(byte[] data);

        /** The host closed the port. */
        void closed();
    }

    private static final Map<String, Wire> WIRES = new ConcurrentHashMap<>();

    /** Connects the serial line of the USB device (by its device name) to wire. */
    public static void attach(UsbDevice device, Wire wire) {
        WIRES.put(device.getDeviceName(), wire);
    }

    /** The wire attached to the device, or null. */
    static Wire wireOf(UsbDevice device) {
        return WIRES.get(device.getDeviceName());
    }

    private final UsbDevice device;
    private final List<UsbSerialPort> ports;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.ports = Collections.singletonList(new Port(wireOf(device)));
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return ports;
    }

    /** The port: writes go to the wire, reads take what the wire sent, in order. */
    private static final class Port implements UsbSerialPort {
        private final Wire wire;
        private final LinkedBlockingQueue<byte[]> incoming = new LinkedBlockingQueue<>();
        private byte[] rest = new byte[0];
        private volatile boolean open;
        private boolean dtr;
        private boolean rts;

        Port(Wire wire) {
            this.wire = wire;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (connection == null) throw new IllegalArgumentException("Connection is null");
            if (open) throw new IOException("Already open");
            if (wire == null) throw new IOException("No device on the line");
            open = true;
            wire.opened(data -> incoming.add(Arrays.copyOf(data, data.length)));
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (!open) throw new IOException("Connection closed");
            if (baudRate <= 0 || dataBits < 5 || dataBits > 8) throw new IllegalArgumentException("bad line parameters");
        }

        @Override
        public boolean getDTR() {
            return dtr;
        }

        @Override
        public void setDTR(boolean value) {
            dtr = value;
        }

        @Override
        public boolean getRTS() {
            return rts;
        }

        @Override
        public void setRTS(boolean value) {
            rts = value;
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            if (!open) throw new IOException("Connection closed");
            if (rest.length == 0) {
                byte[] next;
                try {
                    next = timeout > 0 ? incoming.poll(timeout, TimeUnit.MILLISECONDS) : incoming.take();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException("read interrupted");
                }
                if (!open) throw new IOException("Connection closed");
                if (next == null) return 0;
                rest = next;
            }
            int n = Math.min(dest.length, rest.length);
            System.arraycopy(rest, 0, dest, 0, n);
            rest = Arrays.copyOfRange(rest, n, rest.length);
            return n;
        }

        @Override
        public void write(byte[] src, int timeout) throws IOException {
            if (!open) throw new IOException("Connection closed");
            wire.fromHost(Arrays.copyOf(src, src.length));
        }

        @Override
        public void close() throws IOException {
            if (!open) throw new IOException("Already closed");
            open = false;
            incoming.clear();
            wire.closed();
        }
    }
}
