/*
 * Parses an Ogg byte stream carrying Opus audio into its header information and its audio packets.
 * parseOpusPackets walks the stream page by page, checking the capture pattern, the version, the
 * segment-table bounds and the page CRC built from CRC_TABLE. It follows one logical stream by
 * serial number and page sequence, reassembling packets from lacing values. The first packet must
 * be an OpusHead, which is decoded into OpusHeadInfo, and the second an OpusTags packet; the
 * remaining packets are returned with the header in a Pair, and any violation throws
 * OggFormatException.
 */
package app.voice;

import app.directory.OggFormatException;
import kotlin.Pair;
import app.ui2.TextHelpers;

import collections.ByteArrays;

import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class OggOpusReader {
    /**
     * Lookup table for a most-significant-bit-first 32-bit CRC, one entry per byte value, filled
     * once by the static block below.
     */
    public static final long[] CRC_TABLE;

    static {
        long[] t = new long[256];
        int i = 0;
        while (i < 256) {
            // Places the byte in the top 8 bits of a 32-bit register; a long with masking keeps
            // the value unsigned.
            long r = (((long) i) << 24) & 4294967295L;
            int j = 0;
            while (j < 8) {
                // Each of the eight rounds shifts the register left one bit, and the polynomial is
                // XORed in when the bit shifted out was set.
                long msb = 2147483648L & r;
                r = (2 * r) & 4294967295L;
                if (msb != 0) {
                    r ^= 79764919;
                }
                j++;
            }
            t[i] = r;
            i++;
        }
        CRC_TABLE = t;
    }

    /**
     * Reads four bytes from pos as an unsigned little-endian number, so bytes 01 00 00 80 give
     * 2147483649; the caller must make sure pos+3 is in range.
     */
    public static long readUInt32LE(int pos, byte[] data) {
        long b0 = data[pos] & 255;
        long lo16 = b0 | (((long) (data[pos + 1] & 255)) << 8) | (((long) (data[pos + 2] & 255)) << 16);
        return lo16 | (((long) (data[pos + 3] & 255)) << 24);
    }

    public static Pair parseOpusPackets(byte[] data) throws OggFormatException {
        ArrayList packets = new ArrayList();
        java.io.ByteArrayOutputStream current = null;
        int pos = 0;
        boolean eos = false;
        Integer expectedSerial = null;
        int expectedSeq = 0;
        // A page header takes 27 bytes, so any shorter tail is ignored without an error; the loop
        // also stops after an end-of-stream page.
        while (pos + 27 <= data.length && !eos) {
            Charset utf8 = V2.a.b;
            String magic = new String(data, pos, 4, utf8);
            if (!magic.equals("OggS")) {
                throw new OggFormatException(TextHelpers.concatIntText(pos, "no page at "));
            }
            if (data[pos + 4] != 0) {
                throw new OggFormatException(TextHelpers.concatIntText(data[pos + 4], "ogg version "));
            }
            // Only bits 1 (continued packet), 2 (stream start) and 4 (stream end) of this flag
            // byte are tested below.
            int headerType = data[pos + 5];
            int serial = (int) readUInt32LE(pos + 14, data);
            int seq = (int) readUInt32LE(pos + 18, data);
            long stored = readUInt32LE(pos + 22, data);
            int segCount = data[pos + 26] & 255;
            int tablePos = pos + 27;
            if (tablePos + segCount > data.length) {
                throw new OggFormatException(TextHelpers.concatIntText(pos, "truncated segment table at "));
            }
            int bodyLen = 0;
            // The body length is the sum of the lacing values, each between 0 and 255.
            for (int i = 0; i < segCount; i++) {
                bodyLen += data[tablePos + i] & 255;
            }
            int dataPos = tablePos + segCount;
            // For example, 3 segments of 255, 255 and 10 give 27 + 3 header bytes plus 520 body
            // bytes, a 550-byte page.
            int pageLen = (dataPos - pos) + bodyLen;
            if (pos + pageLen > data.length) {
                throw new OggFormatException(TextHelpers.concatIntText(pos, "truncated page at "));
            }
            byte[] page = ByteArrays.copyRange(pos, pos + pageLen, data);
            // The checksum covers the page with its own CRC field zeroed, which is why a copy is
            // taken and the input stays untouched.
            for (int i = 22; i < 26; i++) {
                page[i] = 0;
            }
            long crc = 0;
            for (byte b : page) {
                // Table-driven step: the register's top byte XORed with the next byte picks an
                // entry, and the register shifts left 8 bits within 32 bits; it starts at 0 and
                // has no final XOR.
                long hi = (crc >> 24) ^ (0xffL & b);
                long tableIdx = ((long) hi) & 255;
                long tableVal = CRC_TABLE[(int) tableIdx];
                crc = tableVal ^ ((crc << 8) & 4294967295L);
            }
            if (crc != stored) {
                throw new OggFormatException(TextHelpers.concatIntText(pos, "bad page crc at "));
            }
            // The first verified page fixes which logical stream is followed, and it must carry
            // the stream-start flag.
            if (expectedSerial == null) {
                if ((headerType & 2) == 0) {
                    throw new OggFormatException("first page is not a stream start", 0);
                }
                expectedSerial = serial;
            }
            // Pages with another serial number are still CRC-checked but their bodies are skipped;
            // pages of the followed stream must be numbered 0, 1, 2 and so on without gaps.
            if (serial == expectedSerial) {
                if (seq != expectedSeq) {
                    throw new OggFormatException(TextHelpers.joinWithIndices("page sequence ", seq, expectedSeq, ", expected "));
                }
                expectedSeq++;
                if (current == null) {
                    current = new java.io.ByteArrayOutputStream();
                }
                // A page that is not flagged as a continuation drops any partial packet left from
                // the previous page; a continuation page appends to it.
                if ((headerType & 1) == 0) {
                    current = new java.io.ByteArrayOutputStream();
                }
                int p = dataPos;
                for (int i = 0; i < segCount; i++) {
                    int l = data[tablePos + i] & 255;
                    byte[] segBuf = new byte[l];
                    for (int k = 0; k < l; k++) {
                        segBuf[k] = data[p + k];
                    }
                    current.write(segBuf, 0, segBuf.length);
                    p += l;
                    // A lacing value below 255 closes a packet, so 255, 255, 10 form one 520-byte
                    // packet; a final 255 leaves the packet open for the next page.
                    if (l < 255) {
                        packets.add(current.toByteArray());
                        current = new java.io.ByteArrayOutputStream();
                    }
                }
                // An empty buffer means nothing spans into the next page, so null marks that no
                // packet is pending.
                if (current.size() <= 0) {
                    current = null;
                }
                if ((headerType & 4) != 0) {
                    eos = true;
                }
            }
            pos += pageLen;
        }
        if (packets.size() < 2) {
            throw new OggFormatException("no opus headers", 0);
        }
        byte[] head = (byte[]) packets.get(0);
        if (head.length < 19) {
            throw new OggFormatException("not an OpusHead", 0);
        }
        if (!new String(head, 0, 8, V2.a.b).equals("OpusHead")) {
            throw new OggFormatException("not an OpusHead", 0);
        }
        // OpusHead fields are little-endian: channel count at offset 9, pre-skip at 10–11, input
        // sample rate at 12–15, and output gain at 16–17 read as signed 16-bit through the short
        // cast, so bytes 00 FF give -256.
        OpusHeadInfo info = new OpusHeadInfo(
            head[9] & 255,
            (head[10] & 255) | ((head[11] & 255) << 8),
            head[12] & 255 | ((head[13] & 255) << 8) | ((head[14] & 255) << 16) | ((head[15] & 255) << 24),
            (int) (short) ((head[16] & 255) | ((head[17] & 255) << 8))
        );
        byte[] tags = (byte[]) packets.get(1);
        // The second packet may be shorter than 8 bytes; clamping the length avoids a range
        // exception, and a short packet then fails the comparison.
        int len = Math.min(8, ((byte[]) packets.get(1)).length);
        if (!new String(tags, 0, len, V2.a.b).equals("OpusTags")) {
            throw new OggFormatException("second packet is not OpusTags", 0);
        }
        // The audio packets are returned as a subList view over the collected list, not a copy.
        java.util.List sub = packets.subList(2, packets.size());
        return new Pair(info, sub);
    }
}
