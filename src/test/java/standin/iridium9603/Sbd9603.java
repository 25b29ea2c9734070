// Stand-in for an Iridium 9603 short-burst-data modem (a RockBLOCK 9603), used by tests. It is not
// part of the app: it plays the modem on the far side of a byte pipe (the node's Iridium pipe, see
// NodeModemPipe) and answers the AT commands as the app sends them: AT, ATE0/ATE1 (echo), AT&K0,
// AT+SBDMTA, the identity (CGMI, CGMM, CGSN, CGMR), the signal (CSQ, CSQF), the outgoing buffer
// (SBDWB=n: READY, then n bytes and their two-byte sum, answered 0 when the sum matches, 2 when it
// does not), the buffers' clearing (SBDD0/1/2), the session (SBDIX, SBDIXA: "+SBDIX: mo, momsn,
// mt, mtmsn, mtlen, queued") and the incoming buffer (SBDRB: two length bytes, the message, its
// two-byte sum). The session plays the Iridium gateway too: with signal it takes the outgoing
// buffer (kept in sentToGateway) and hands over the next message waiting for the modem
// (queueForModem); without signal it fails with MO status 32 (no network service).
package standin.iridium9603;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public final class Sbd9603 implements NodeModemPipe.Modem {
    /** Largest mobile-originated message of a 9603. */
    public static final int MO_MAX = 340;

    public final String imei;
    private Consumer<byte[]> toPhone = bytes -> { };
    private volatile int bars;
    private boolean echo = true;
    private final StringBuilder line = new StringBuilder();
    /** Bytes still to take after SBDWB (message and sum), or -1 outside binary mode. */
    private int binaryLeft = -1;
    private int binaryLength;
    private final ByteArrayOutputStream binary = new ByteArrayOutputStream();
    private byte[] moBuffer = new byte[0];
    private byte[] mtBuffer = new byte[0];
    private int momsn;
    private int mtmsn;
    private final ArrayDeque<byte[]> waitingAtGateway = new ArrayDeque<>();
    private final List<byte[]> sentToGateway = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();

    public Sbd9603(String imei, int bars) {
        this.imei = imei;
        this.bars = bars;
    }

    /** Where the modem's answers go (the pipe towards the phone). */
    public synchronized void connect(Consumer<byte[]> toPhone) {
        this.toPhone = toPhone;
    }

    /** The signal bars (0..5) the modem sees; 0: no satellite, sessions fail. */
    public void setBars(int bars) {
        this.bars = bars;
    }

    /** A message for this modem waits at the Iridium gateway until a session fetches it. */
    public synchronized void queueForModem(byte[] message) {
        waitingAtGateway.add(message.clone());
    }

    /** The messages the gateway took from this modem, in order. */
    public synchronized List<byte[]> sentToGateway() {
        return new ArrayList<>(sentToGateway);
    }

    /** The AT commands the modem got, in order. */
    public synchronized List<String> commands() {
        return new ArrayList<>(commands);
    }

    /** Bytes from the phone. */
    public void fromPhone(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        synchronized (this) {
            for (byte b : data) {
                if (binaryLeft > 0) {
                    binary.write(b);
                    if (--binaryLeft == 0) {
                        takeBinary(out);
                    }
                    continue;
                }
                char c = (char) (b & 0xff);
                if (echo) {
                    out.write(b);
                }
                if (c == '\r') {
                    String command = line.toString().trim();
                    line.setLength(0);
                    if (!command.isEmpty()) {
                        commands.add(command);
                        answer(command, out);
                    }
                } else if (c != '\n') {
                    line.append(c);
                }
            }
        }
        if (out.size() > 0) {
            toPhone.accept(out.toByteArray());
        }
    }

    private void answer(String command, ByteArrayOutputStream out) {
        String upper = command.toUpperCase(java.util.Locale.ROOT);
        if (upper.equals("AT") || upper.equals("AT&K0") || upper.startsWith("AT+SBDMTA=")) {
            ok(out);
        } else if (upper.equals("ATE0") || upper.equals("ATE1")) {
            echo = upper.equals("ATE1");
            ok(out);
        } else if (upper.equals("AT+CGMI")) {
            lines(out, "Iridium");
        } else if (upper.equals("AT+CGMM")) {
            lines(out, "IRIDIUM 9600 Family SBD Transceiver");
        } else if (upper.equals("AT+CGSN")) {
            lines(out, imei);
        } else if (upper.equals("AT+CGMR")) {
            lines(out, "Call Processor Version: TA19002", "Modem DSP Version: 1.7 svn: 2358", "Hardware Version: BOOT07d4/9603NrevDC/04/RAW0d");
        } else if (upper.equals("AT+CSQ")) {
            lines(out, "+CSQ:" + bars);
        } else if (upper.equals("AT+CSQF")) {
            lines(out, "+CSQF:" + bars);
        } else if (upper.startsWith("AT+SBDWB=")) {
            int length;
            try {
                length = Integer.parseInt(upper.substring("AT+SBDWB=".length()).trim());
            } catch (NumberFormatException e) {
                text(out, "ERROR");
                return;
            }
            if (length < 1 || length > MO_MAX) {
                lines(out, "3");
                return;
            }
            binaryLength = length;
            binaryLeft = length + 2;
            binary.reset();
            text(out, "READY");
        } else if (upper.equals("AT+SBDD0") || upper.equals("AT+SBDD1") || upper.equals("AT+SBDD2")) {
            char which = upper.charAt(upper.length() - 1);
            if (which != '1') {
                moBuffer = new byte[0];
            }
            if (which != '0') {
                mtBuffer = new byte[0];
            }
            lines(out, "0");
        } else if (upper.equals("AT+SBDIX") || upper.equals("AT+SBDIXA")) {
            session(out);
        } else if (upper.equals("AT+SBDRB")) {
            byte[] message = mtBuffer;
            int sum = checksum(message, message.length);
            out.write(message.length >> 8);
            out.write(message.length);
            out.write(message, 0, message.length);
            out.write(sum >> 8);
            out.write(sum);
            ok(out);
        } else {
            text(out, "ERROR");
        }
    }

    /** The message and its sum after SBDWB: 0 when the sum matches (the buffer takes it), 2 when not. */
    private void takeBinary(ByteArrayOutputStream out) {
        byte[] bytes = binary.toByteArray();
        binaryLeft = -1;
        int sum = ((bytes[binaryLength] & 0xff) << 8) | (bytes[binaryLength + 1] & 0xff);
        if (sum == checksum(bytes, binaryLength)) {
            moBuffer = Arrays.copyOf(bytes, binaryLength);
            lines(out, "0");
        } else {
            lines(out, "2");
        }
    }

    /** One SBD session with the gateway: the outgoing buffer goes, the next waiting message comes. */
    private void session(ByteArrayOutputStream out) {
        if (bars == 0) {
            lines(out, "+SBDIX: 32, " + momsn + ", 2, 0, 0, 0");
            return;
        }
        int sentMsn = momsn;
        if (moBuffer.length > 0) {
            sentToGateway.add(moBuffer.clone());
        }
        momsn = (momsn + 1) & 0xffff;
        byte[] next = waitingAtGateway.poll();
        if (next == null) {
            lines(out, "+SBDIX: 0, " + sentMsn + ", 0, 0, 0, 0");
            return;
        }
        mtBuffer = next;
        mtmsn = (mtmsn + 1) & 0xffff;
        lines(out, "+SBDIX: 0, " + sentMsn + ", 1, " + mtmsn + ", " + next.length + ", " + waitingAtGateway.size());
    }

    private static int checksum(byte[] data, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += data[i] & 0xff;
        }
        return sum & 0xffff;
    }

    private static void text(ByteArrayOutputStream out, String text) {
        byte[] bytes = ("\r\n" + text + "\r\n").getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    private static void ok(ByteArrayOutputStream out) {
        text(out, "OK");
    }

    private static void lines(ByteArrayOutputStream out, String... lines) {
        for (String l : lines) {
            text(out, l);
        }
        ok(out);
    }
}
