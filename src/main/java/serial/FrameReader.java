package serial;

import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Reads a USB serial port on its own thread and hands every chunk of bytes, as read, to onData.
 * The bytes are not framed here: the receiver (RNodeDevice) unpacks the KISS frames.
 */
public final class FrameReader {
    /** A read returns at least this often, so stop takes effect within about this many ms. */
    private static final int READ_TIMEOUT_MS = 200;

    private final UsbSerialPort port;
    private final Function1<? super byte[], ?> onData;
    private volatile boolean running;
    /** Told why, when a read fails while running (the device was unplugged or stopped answering). */
    public volatile Function1<? super String, ?> onError;
    private Thread thread;

    public FrameReader(UsbSerialPort port, Function1<? super byte[], ?> onData) {
        this.port = port;
        this.onData = onData;
    }

    /** Starts the reader thread; a second call does nothing. */
    public synchronized void start() {
        if (thread != null) {
            return;
        }
        running = true;
        thread = new Thread(this::readLoop, "rnode-usb-reader");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops the reader thread. The port stays open: its owner closes it. */
    public synchronized void stop() {
        running = false;
        Thread t = thread;
        thread = null;
        if (t != null && t != Thread.currentThread()) {
            t.interrupt();
        }
    }

    private void readLoop() {
        byte[] buffer = new byte[4096];
        while (running) {
            int n;
            try {
                n = port.read(buffer, READ_TIMEOUT_MS);
            } catch (IOException e) {
                // A read error after stop is the port being closed under us, not a fault.
                if (running) {
                    Log.w("RnsRnode", "rnode usb: read failed, reader stopped: " + e.getMessage());
                    running = false;
                    Function1<? super String, ?> listener = onError;
                    if (listener != null) {
                        listener.invoke("USB read failed: " + e.getMessage());
                    }
                }
                return;
            }
            if (n > 0 && running) {
                onData.invoke(Arrays.copyOf(buffer, n));
            }
        }
    }
}
