package framing;

import java.io.ByteArrayOutputStream;

/**
 * HDLC-style framing of packets on a TCP stream, as Reticulum's TCP interfaces use it: each frame
 * is FLAG, the escaped packet, FLAG. Inside a frame FLAG and ESC are sent as ESC followed by the
 * byte XOR ESC_MASK.
 */
public final class FrameCodec {
    public static final int FLAG = 0x7E;
    public static final int ESC = 0x7D;
    public static final int ESC_MASK = 0x20;

    private FrameCodec() {
    }

    /** The framed form of one packet. */
    public static byte[] encode(byte[] packet) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(packet.length + 8);
        out.write(FLAG);
        for (byte b : packet) {
            int v = b & 0xff;
            if (v == FLAG || v == ESC) {
                out.write(ESC);
                out.write(v ^ ESC_MASK);
            } else {
                out.write(v);
            }
        }
        out.write(FLAG);
        return out.toByteArray();
    }
}
