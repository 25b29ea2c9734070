// Stand-in for an RNode (a LoRa radio board with RNode firmware) at the far end of a USB serial
// line (com.hoho.android.usbserial's CdcAcmSerialDriver.Wire, a stand-in too) or of a Bluetooth LE
// link (standin.rnode.BleUart): both carry its byte stream through the Wire's opened, fromHost and
// closed. Written from the app's side of the protocol (app.rnode.RNodeDevice,
// app.mesh.rns.RnodeConnectLoop): KISS frames
// (FEND 0xC0, FESC 0xDB with TFEND 0xDC / TFESC 0xDD), a command byte, then the data. It answers
// detect (0x08 0x73 -> 0x08 0x46), firmware version (0x50), platform (0x48) and MCU (0x49); takes
// frequency, bandwidth, TX power, spreading factor, coding rate (0x01-0x05), airtime locks
// (0x0B/0x0C) and the radio state (0x06) and echoes the values it then holds; turns the radio on
// only with valid settings (else hardware error 0x90 0x01), then reports its battery (0x27) and
// that it is ready for a packet (0x0F). Data frames (0x00) from the host are "transmitted" (kept,
// then 0x0F again); packets it hears go to the host as RSSI (0x23), SNR (0x24) and a data frame.
// 0x0A 0xFF is the host leaving.
package standin.rnode;

import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class RNode implements CdcAcmSerialDriver.Wire {
    private static final int FEND = 0xC0, FESC = 0xDB, TFEND = 0xDC, TFESC = 0xDD;

    public final int firmwareMajor, firmwareMinor, platform, mcu;
    private final int batteryState, batteryPercent;

    // The radio settings the board holds.
    public volatile long frequency, bandwidth;
    public volatile int txPower, sf, cr;
    public volatile boolean radioOn;
    private int staLock, ltaLock;

    public volatile boolean open, hostLeft;
    private volatile Consumer<byte[]> toHost;
    private final List<byte[]> transmitted = new ArrayList<>();

    // KISS decoder state
    private boolean inFrame, escape;
    private int command = -1;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public RNode(int firmwareMajor, int firmwareMinor, int platform, int mcu, int batteryState, int batteryPercent) {
        this.firmwareMajor = firmwareMajor;
        this.firmwareMinor = firmwareMinor;
        this.platform = platform;
        this.mcu = mcu;
        this.batteryState = batteryState;
        this.batteryPercent = batteryPercent;
    }

    /** The packets the host handed the radio to send, in order. */
    public synchronized List<byte[]> transmitted() {
        return new ArrayList<>(transmitted);
    }

    /** The radio hears packet over the air at rssi dBm and snr dB; false when it can't (radio off, line closed). */
    public synchronized boolean hear(byte[] packet, int rssi, double snr) {
        if (!open || !radioOn) return false;
        send(0x23, rssi + 157);
        send(0x24, (int) Math.round(snr * 4));
        send(0x00, packet);
        return true;
    }

    @Override
    public synchronized void opened(Consumer<byte[]> toHost) {
        this.toHost = toHost;
        open = true;
        hostLeft = false;
        inFrame = false;
    }

    @Override
    public synchronized void closed() {
        open = false;
        toHost = null;
    }

    @Override
    public synchronized void fromHost(byte[] bytes) {
        for (byte raw : bytes) {
            int b = raw & 0xFF;
            if (b == FEND) {
                if (inFrame && command != -1) handle(command, data.toByteArray());
                inFrame = true;
                command = -1;
                escape = false;
                data.reset();
            } else if (!inFrame) {
                continue;
            } else if (command == -1) {
                command = b;
            } else if (escape) {
                data.write(b == TFEND ? FEND : b == TFESC ? FESC : b);
                escape = false;
            } else if (b == FESC) {
                escape = true;
            } else {
                data.write(b);
            }
        }
    }

    private void handle(int cmd, byte[] p) {
        switch (cmd) {
            case 0x00:
                if (radioOn && p.length > 0) {
                    transmitted.add(p);
                    send(0x0F, 0x01); // sent: ready for the next one
                }
                break;
            case 0x01:
                if (p.length == 4) frequency = u32(p);
                send(0x01, be32(frequency));
                break;
            case 0x02:
                if (p.length == 4) bandwidth = u32(p);
                send(0x02, be32(bandwidth));
                break;
            case 0x03:
                if (p.length == 1 && (p[0] & 0xFF) != 0xFF) txPower = p[0] & 0xFF;
                send(0x03, txPower);
                break;
            case 0x04:
                if (p.length == 1 && (p[0] & 0xFF) != 0xFF) sf = p[0] & 0xFF;
                send(0x04, sf);
                break;
            case 0x05:
                if (p.length == 1 && (p[0] & 0xFF) != 0xFF) cr = p[0] & 0xFF;
                send(0x05, cr);
                break;
            case 0x06:
                if (p.length == 1 && p[0] == 0) radioOn = false;
                if (p.length == 1 && p[0] == 1) {
                    boolean valid = frequency >= 137_000_000L && frequency <= 3_000_000_000L
                            && bandwidth >= 7_800L && bandwidth <= 1_625_000L && sf >= 5 && sf <= 12 && cr >= 5 && cr <= 8;
                    if (!valid) send(0x90, 0x01); // radio initialisation failure
                    radioOn = valid;
                }
                send(0x06, radioOn ? 1 : 0);
                if (radioOn && p.length == 1 && p[0] == 1) {
                    send(0x27, new byte[]{(byte) batteryState, (byte) batteryPercent});
                    send(0x0F, 0x01);
                }
                break;
            case 0x08:
                if (p.length == 1 && (p[0] & 0xFF) == 0x73) send(0x08, 0x46);
                break;
            case 0x0A:
                if (p.length == 1 && (p[0] & 0xFF) == 0xFF) hostLeft = true;
                break;
            case 0x0B:
                if (p.length == 2) staLock = ((p[0] & 0xFF) << 8) | (p[1] & 0xFF);
                send(0x0B, new byte[]{(byte) (staLock >> 8), (byte) staLock});
                break;
            case 0x0C:
                if (p.length == 2) ltaLock = ((p[0] & 0xFF) << 8) | (p[1] & 0xFF);
                send(0x0C, new byte[]{(byte) (ltaLock >> 8), (byte) ltaLock});
                break;
            case 0x48:
                send(0x48, platform);
                break;
            case 0x49:
                send(0x49, mcu);
                break;
            case 0x50:
                send(0x50, new byte[]{(byte) firmwareMajor, (byte) firmwareMinor});
                break;
            default:
                break; // commands this board doesn't know are ignored
        }
    }

    private void send(int cmd, int oneByte) {
        send(cmd, new byte[]{(byte) oneByte});
    }

    private void send(int cmd, byte[] payload) {
        Consumer<byte[]> line = toHost;
        if (line == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(FEND);
        out.write(cmd);
        for (byte raw : payload) {
            int b = raw & 0xFF;
            if (b == FEND) {
                out.write(FESC);
                out.write(TFEND);
            } else if (b == FESC) {
                out.write(FESC);
                out.write(TFESC);
            } else {
                out.write(b);
            }
        }
        out.write(FEND);
        line.accept(out.toByteArray());
    }

    private static long u32(byte[] p) {
        return ((p[0] & 0xFFL) << 24) | ((p[1] & 0xFFL) << 16) | ((p[2] & 0xFFL) << 8) | (p[3] & 0xFFL);
    }

    private static byte[] be32(long v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }
}
