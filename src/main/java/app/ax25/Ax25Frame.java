package app.ax25;

import app.aprs.Ax25Address;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * AX.25 UI frames on the wire (as carried in KISS data frames, without flags or FCS), for the
 * value type {@link app.aprs.Ax25Frame}.
 *
 * Layout: destination, source and up to 8 digipeater addresses of 7 bytes each (6 callsign
 * characters shifted left one bit, space padded, then the SSID byte 0b0RR_SSSS_E with the C/H bit
 * on top and E set on the last address), control 0x03 (UI), PID 0xF0 (no layer 3), info field.
 */
public final class Ax25Frame {
    /** UI frame control field. */
    public static final int CONTROL_UI = 0x03;
    /** PID: no layer 3 protocol. */
    public static final int PID_NO_LAYER3 = 0xF0;

    private static final int MAX_DIGIPEATERS = 8;

    private Ax25Frame() {
    }

    /**
     * Encodes a UI command frame from source to destination via the digipeaters, e.g. an APRS
     * beacon to APMSHT via WIDE1-1,WIDE2-1.
     */
    public static byte[] ui(Ax25Address destination, Ax25Address source, List<Ax25Address> digipeaters, byte[] info) {
        if (digipeaters.size() > MAX_DIGIPEATERS) {
            throw new IllegalArgumentException("At most 8 digipeaters, got " + digipeaters.size());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(16 + 7 * digipeaters.size() + info.length);
        // Command frame: C bit set in the destination SSID byte, clear in the source's.
        writeAddress(out, destination, true, false);
        writeAddress(out, source, false, digipeaters.isEmpty());
        for (int i = 0; i < digipeaters.size(); i++) {
            writeAddress(out, digipeaters.get(i), false, i == digipeaters.size() - 1);
        }
        out.write(CONTROL_UI);
        out.write(PID_NO_LAYER3);
        out.write(info, 0, info.length);
        return out.toByteArray();
    }

    /** Encodes frame as a UI frame. */
    @SuppressWarnings("unchecked")
    public static byte[] encode(app.aprs.Ax25Frame frame) {
        return ui(frame.destination, frame.source, (List<Ax25Address>) frame.path, frame.info);
    }

    /**
     * Decodes a UI frame; null when the bytes are not one (too short, unterminated address
     * field, more than 8 digipeaters, or another control field). The PID is not checked.
     */
    public static app.aprs.Ax25Frame decode(byte[] data) {
        if (data == null || data.length < 16) {
            return null;
        }
        List<Ax25Address> addresses = new ArrayList<>();
        int offset = 0;
        boolean last = false;
        while (!last) {
            if (offset + 7 > data.length || addresses.size() >= 2 + MAX_DIGIPEATERS) {
                return null;
            }
            addresses.add(readAddress(data, offset));
            last = (data[offset + 6] & 0x01) != 0;
            offset += 7;
        }
        // Control and PID must follow the address field.
        if (addresses.size() < 2 || offset + 2 > data.length) {
            return null;
        }
        if ((data[offset] & 0xFF & ~0x10) != CONTROL_UI) {
            return null;
        }
        offset += 2;
        byte[] info = new byte[data.length - offset];
        System.arraycopy(data, offset, info, 0, info.length);
        ArrayList<Ax25Address> path = new ArrayList<>(addresses.subList(2, addresses.size()));
        return new app.aprs.Ax25Frame(addresses.get(0), addresses.get(1), path, info);
    }

    private static void writeAddress(ByteArrayOutputStream out, Ax25Address address, boolean commandBit, boolean last) {
        String call = address.call.toUpperCase(Locale.ROOT);
        if (call.isEmpty() || call.length() > 6) {
            throw new IllegalArgumentException("AX.25 callsign must be 1-6 characters: " + address.call);
        }
        if (address.ssid < 0 || address.ssid > 15) {
            throw new IllegalArgumentException("AX.25 SSID must be 0-15: " + address.ssid);
        }
        for (int i = 0; i < 6; i++) {
            char c = i < call.length() ? call.charAt(i) : ' ';
            out.write((c & 0x7F) << 1);
        }
        int ssidByte = 0x60 | (address.ssid << 1);
        if (commandBit) {
            ssidByte |= 0x80;
        }
        if (last) {
            ssidByte |= 0x01;
        }
        out.write(ssidByte);
    }

    private static Ax25Address readAddress(byte[] data, int offset) {
        StringBuilder call = new StringBuilder(6);
        for (int i = 0; i < 6; i++) {
            char c = (char) ((data[offset + i] & 0xFF) >> 1);
            if (c != ' ') {
                call.append(c);
            }
        }
        int ssid = ((data[offset + 6] & 0xFF) >> 1) & 0x0F;
        return new Ax25Address(call.toString(), ssid);
    }
}
