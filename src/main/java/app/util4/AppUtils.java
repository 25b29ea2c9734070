/*
 * Gathers unrelated static helpers: little-endian byte packing, fixed four-limb (128-bit) unsigned
 * arithmetic, a Poly1305 tag built on loadUInt32 and storeUInt32, parsing and rewriting of raw
 * packets whose first byte carries flag bits, MessagePack peer-info decoding, text-range packing,
 * and Android text, layout and trace helpers, plus lazily built vector icons. The only shared
 * state is static: the icon fields, each filled on the first call of its getter and returned
 * afterwards, and the reflection cache used by isTraceEnabled. packetHash depends on stripHeader,
 * coerceRange on packTextRange, and parsePacket on sneakyThrow to pass its exceptions through
 * unchanged. Multi-limb int arrays hold the least significant 32-bit word at index 0.
 */
package app.util4;

import app.hash.MsgPackReader;

import app.style.ResourceStyle;
import app.style.ResourceHolder;

import app.directory.RangeUtils;
import app.directory.ListValue;
import app.directory.BinaryValue;
import app.directory.StringValue;
import app.directory.LxmfFieldValue;
import app.directory.AppScaffold;
import app.directory.CloseUtils;
import app.directory.Hashes;
import app.directory.Packet;
import app.directory.TokenException;

import app.format.StringConcat;

import app.input.EditingValue;

import app.strings.TextCharsets;
import app.strings.StringUtils;
import app.strings.CharSequenceUtils;

import app.welrora.delivery.PeerInfo;

import app.util4.CoreUtils;

import app.collections.ByteArrays;
import app.collections.CollectionUtils;

import app.checks.Checks;
import app.config.Config;
import app.graphics.PathBuilder;
import app.layout.LayoutConstraints;
import app.math.MathUtils;
import app.paint.Colors;
import app.paint.SolidBrush;
import app.semantics.PropertyKey;
import app.semantics.PropertyMap;
import app.session.Session;
import app.text.LayoutWhenMappings;
import app.textrange.TextRanges;
import app.trace.TraceApi29;
import app.vector.CloseNode;
import app.vector.MoveToNode;
import app.vector.RelativeLineNode;
import app.vector.RelativeVerticalLineNode;
import app.vector.VectorDefaults;
import app.vector.VectorIcon;
import app.vector.VectorIconBuilder;

import android.graphics.Paint;
import android.os.Build;
import android.os.Trace;
import android.text.Layout;
import android.util.Log;
import android.view.inputmethod.ExtractedText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Declares only static members, so it acts as a holder and carries no instance state.
 */
public abstract class AppUtils {
    /**
     * Tag value read by reflection on the first pre-API-29 call of isTraceEnabled; it is set in
     * the same step as isTagEnabledMethod and read only once that field is non-null.
     */
    public static long traceTagApp;
    /**
     * Cached reflective handle for the tag check; null means it has not been looked up yet or the
     * previous lookup failed, in which case the next call tries again.
     */
    public static Method isTagEnabledMethod;
    /**
     * Lazily filled icon caches; a null entry means the matching getter has not built that icon
     * yet.
     */
    public static VectorIcon alphaIcon;
    public static VectorIcon contentCopyIcon;
    public static VectorIcon errorOutlineIcon;
    public static VectorIcon lockIcon;
    public static VectorIcon playArrowIcon;
    public static VectorIcon betaIcon;
    public static VectorIcon gammaIcon;
    public static VectorIcon deltaIcon;
    public static VectorIcon epsilonIcon;
    public static VectorIcon zetaIcon;
    public static VectorIcon etaIcon;
    public static VectorIcon myLocationIcon;
    public static VectorIcon thetaIcon;
    public static VectorIcon smsIcon;
    public static VectorIcon tuneIcon;

    /** Reads an unsigned little-endian 32-bit value. */
    public static long loadUInt32(int offset, byte[] bytes) {
        // Each byte is masked with 0xff so sign extension of negative bytes cannot leak into
        // higher bits, and the final 0xffffffffL mask turns a negative int into its unsigned
        // value; e.g. bytes 01 00 00 80 give 0x80000001 = 2147483649 rather than a negative
        // number. Bytes offset..offset+3 must lie inside the array.
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    /** Multiplies two 128-bit numbers (4 limbs each) into a 256-bit result. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        // Schoolbook product: the first row x[0]*y fills zz[0..4], and each later row i adds
        // x[i]*y into zz[i..i+3] and writes its final carry into zz[i+4]. zz therefore needs at
        // least 8 entries, and its prior contents are overwritten, not accumulated. Limbs are
        // widened with 0xffffffffL so they behave as unsigned.
        long y0 = y[0] & 0xffffffffL;
        int index = 1;
        long y1 = y[1] & 0xffffffffL;
        long y2 = y[2] & 0xffffffffL;
        long y3 = y[3] & 0xffffffffL;
        long x0 = x[0] & 0xffffffffL;
        long product0 = x0 * y0;
        zz[0] = (int) product0;
        long product1 = x0 * y1 + (product0 >>> 32);
        zz[1] = (int) product1;
        long product2 = x0 * y2 + (product1 >>> 32);
        zz[2] = (int) product2;
        long product3 = x0 * y3 + (product2 >>> 32);
        zz[3] = (int) product3;
        zz[4] = (int) (product3 >>> 32);
        int next;
        for (; index < 4; index = next) {
            long xi = x[index] & 0xffffffffL;
            // Each term is at most (2^32-1)^2 plus two 32-bit addends, which is exactly 2^64-1, so
            // it fits in a long read as unsigned; the >>> 32 shifts extract the carry without sign
            // extension.
            long term0 = xi * y0 + (zz[index] & 0xffffffffL);
            zz[index] = (int) term0;
            next = index + 1;
            long term1 = xi * y1 + (zz[next] & 0xffffffffL) + (term0 >>> 32);
            zz[next] = (int) term1;
            int index2 = index + 2;
            long term2 = xi * y2 + (zz[index2] & 0xffffffffL) + (term1 >>> 32);
            zz[index2] = (int) term2;
            int index3 = index + 3;
            long term3 = xi * y3 + (zz[index3] & 0xffffffffL) + (term2 >>> 32);
            zz[index3] = (int) term3;
            // index + 4 lies beyond anything earlier rows wrote, so that word is assigned rather
            // than added; the loop header's index = next then moves to the following row, so rows
            // 1, 2 and 3 run.
            index += 4;
            zz[index] = (int) (term3 >>> 32);
        }
    }

    /**
     * The digest is taken over stripHeader's output, so it ignores byte 1, the top four flag bits
     * and, when flag bit 0x40 is set, bytes 2..17.
     */
    public static byte[] packetHash(byte[] packet) {
        return Hashes.sha256(new byte[][]{stripHeader(packet)});
    }

    public static PeerInfo parsePeerInfo(byte[] data) {
        // Null or empty input yields the default PeerInfo. Input whose first byte is not a
        // MessagePack array marker is kept whole as text and returned with both booleans true and
        // value 0.
        if (data != null && data.length != 0) {
            int firstByte = data[0] & 0xff;
            boolean flag = true;
            // MessagePack fixarray (0x90..0x9f) or array 16 (0xdc)
            if (144 <= firstByte && firstByte < 160 || firstByte == 220) {
                LxmfFieldValue decoded;
                try {
                    // Any decoding exception, or a decoded value that is not a list, falls back to
                    // the default PeerInfo rather than to the raw-text form.
                    decoded = new MsgPackReader(data, 0).readObject();
                } catch (Exception e) {
                    return new PeerInfo();
                }
                ListValue flagList = null;
                ListValue list;
                if (decoded instanceof ListValue) {
                    list = (ListValue) decoded;
                } else {
                    list = null;
                }
                if (list == null) {
                    return new PeerInfo();
                }
                List items = list.items;
                String name;
                // Element 0 may be binary or a string; NUL characters are removed and surrounding
                // whitespace trimmed, and an empty result becomes null, so a name made only of
                // NULs and spaces counts as absent.
                if (!items.isEmpty()) {
                    LxmfFieldValue first = (LxmfFieldValue) items.get(0);
                    String rawName;
                    if (first instanceof BinaryValue) {
                        rawName = new String(((BinaryValue) first).data, TextCharsets.DEFAULT);
                    } else if (first instanceof StringValue) {
                        rawName = ((StringValue) first).value;
                    } else {
                        rawName = null;
                    }
                    if (rawName != null) {
                        name = CharSequenceUtils.trim(StringUtils.replaceAll(rawName, "\0", "")).toString();
                        if (name == null || name.length() <= 0) {
                            name = null;
                        }
                    } else {
                        name = null;
                    }
                } else {
                    name = null;
                }
                int value;
                // Element 1 is kept only in the range 1..254; anything else, including a missing
                // or non-numeric entry, becomes 0. Example: 3 stays 3, while 255 or -1 become 0.
                if (items.size() > 1) {
                    Number number = AppScaffold.toLongOrNull((LxmfFieldValue) items.get(1));
                    if (number != null) {
                        long longValue = number.longValue();
                        if (1L <= longValue && longValue < 255L) {
                            value = (int) longValue;
                        } else {
                            value = 0;
                        }
                    } else {
                        value = 0;
                    }
                } else {
                    value = 0;
                }
                // flag starts true and stays true if element 2 is absent or not a list. When it is
                // a list, the labelled break keeps flag true as soon as an entry equals 0; if no
                // entry is 0, including an empty list, flag becomes false. Example: [2, 0] keeps
                // true, while [2, 5] and [] give false.
                flagCheck: {
                    if (items.size() > 2) {
                        Object third = items.get(2);
                        if (third instanceof ListValue) {
                            flagList = (ListValue) third;
                        }
                        if (flagList != null) {
                            List flagItems = flagList.items;
                            if (flagItems == null || !flagItems.isEmpty()) {
                                Iterator iterator = flagItems.iterator();
                                while (iterator.hasNext()) {
                                    Long entry = AppScaffold.toLongOrNull((LxmfFieldValue) iterator.next());
                                    if (entry != null && entry.longValue() == 0L) {
                                        break flagCheck;
                                    }
                                }
                            }
                            flag = false;
                        }
                    }
                }
                // Example: a decoded list ["node", 3, [1]] gives name "node", flag false and value
                // 3. The third argument is false here, which sets this decoded form apart from the
                // raw-text fallback below.
                return new PeerInfo(name, flag, false, value);
            }
            return new PeerInfo(new String(data, TextCharsets.DEFAULT), true, true, 0);
        }
        return new PeerInfo();
    }

    public static byte[] withTransportId(byte[] packet, byte[] transportId) {
        // Packets under 19 bytes are returned as the very same array, unchanged.
        if (packet.length < 19) {
            return packet;
        }
        byte flags = packet[0];
        int flagBits = flags & 0xff;
        // With flag bit 0x40 already set the layout keeps its length, so a copy is made,
        // transportId is written into it and bit 0x10 is added; the input array itself is not
        // modified.
        if ((flags & 0x40) != 0) {
            byte[] copy = Arrays.copyOf(packet, packet.length);
            ByteArrays.copyIntoWithDefaults(transportId, 2, 0, copy, 0, 12);
            copy[0] = (byte) (flagBits | 0x10);
            return copy;
        }
        // Otherwise the output grows by 16 bytes to make room for the id after the two leading
        // bytes. The new flag byte keeps the low nibble and bit 0x20, sets 0x40 and 0x10, and
        // drops 0x80; e.g. 0xA3 becomes 0x03 | 0x50 | 0x20 = 0x73.
        byte[] result = new byte[packet.length + 16];
        result[0] = (byte) (flags & 0xf | 0x50 | flags & 0x20);
        // Byte 1 is carried over unchanged.
        result[1] = packet[1];
        ByteArrays.copyIntoWithDefaults(transportId, 2, 0, result, 0, 12);
        ByteArrays.copyInto(packet, 18, 2, result, packet.length);
        return result;
    }

    /** Squares a 128-bit number (4 limbs) into a 256-bit result. */
    public static void square(int[] x, int[] zz) {
        // Computes x*x into eight words of zz. The loop walks limbs 3, 2 and 1 from the top,
        // storing each square x[i]^2 shifted right by one bit in zz[2i] and zz[2i+1]. The bit
        // shifted out of the higher square is placed in bit 31 of the word below via carryBit. The
        // tail then handles limb 0 and the products of distinct limbs, and shifts each output word
        // left by one, doubling the result.
        long x0 = x[0] & 0xffffffffL;
        int zzIndex = 8;
        int carryBit = 0;
        int index = 3;
        while (true) {
            int nextIndex = index - 1;
            long xi = x[index] & 0xffffffffL;
            long product = xi * xi;
            zz[zzIndex - 1] = carryBit << 31 | (int) (product >>> 33);
            zzIndex -= 2;
            zz[zzIndex] = (int) (product >>> 1);
            carryBit = (int) product;
            // The loop ends after limb 1, when nextIndex reaches 0; limb 0 is handled in the tail.
            if (nextIndex <= 0) {
                // x0^2 is not halved: its low word goes straight to zz[0] and its bit 32 is placed
                // directly in bit 0 of zz[1], while only its bits from 33 upward join the halved
                // sums.
                long product0 = x0 * x0;
                zz[0] = (int) product0;
                long x1 = x[1] & 0xffffffffL;
                long zz2 = zz[2] & 0xffffffffL;
                long term1 = x1 * x0 + (product0 >>> 33 | carryBit << 31 & 0xffffffffL);
                int word1 = (int) term1;
                // From zz[1] on, each word is rebuilt as (this word << 1) | (bit 31 of the
                // previous word), completing the doubling across word boundaries.
                zz[1] = (int) (product0 >>> 32) & 1 | word1 << 1;
                long x2 = x[2] & 0xffffffffL;
                long zz3 = zz[3] & 0xffffffffL;
                long zz4 = zz[4] & 0xffffffffL;
                long term2 = x2 * x0 + (zz2 + (term1 >>> 32));
                int word2 = (int) term2;
                zz[2] = word1 >>> 31 | word2 << 1;
                long term3 = CoreUtils.multiplyAdd(x2, x1, term2 >>> 32, zz3);
                long term4 = zz4 + (term3 >>> 32);
                long x3 = x[3] & 0xffffffffL;
                long term5 = (zz[5] & 0xffffffffL) + (term4 >>> 32);
                long term6 = (zz[6] & 0xffffffffL) + (term5 >>> 32);
                long term7 = x0 * x3 + (term3 & 0xffffffffL);
                int word3 = (int) term7;
                zz[3] = word2 >>> 31 | word3 << 1;
                long term8 = CoreUtils.multiplyAdd(x3, x1, term7 >>> 32, term4 & 0xffffffffL);
                long term9 = CoreUtils.multiplyAdd(x3, x2, term8 >>> 32, term5 & 0xffffffffL);
                long term10 = term6 + (term9 >>> 32);
                int word4 = (int) term8;
                zz[4] = word3 >>> 31 | word4 << 1;
                int word5 = (int) (term9 & 0xffffffffL);
                zz[5] = word4 >>> 31 | word5 << 1;
                int word6 = (int) term10;
                zz[6] = word5 >>> 31 | word6 << 1;
                zz[7] = word6 >>> 31 | zz[7] + (int) (term10 >>> 32) << 1;
                return;
            }
            index = nextIndex;
        }
    }

    /** Writes a little-endian 64-bit value. */
    public static void storeUInt64(byte[] bytes, long value, int offset) {
        // Writes the least significant byte first into bytes[offset..offset+7]; e.g. 0x0102 gives
        // 02 01 00 00 00 00 00 00. The arithmetic shift is harmless because each byte is masked.
        bytes[offset] = (byte) (int) (value & 0xffL);
        bytes[offset + 1] = (byte) (int) (value >> 8 & 0xffL);
        bytes[offset + 2] = (byte) (int) (value >> 16 & 0xffL);
        bytes[offset + 3] = (byte) (int) (value >> 24 & 0xffL);
        bytes[offset + 4] = (byte) (int) (value >> 32 & 0xffL);
        bytes[offset + 5] = (byte) (int) (value >> 40 & 0xffL);
        bytes[offset + 6] = (byte) (int) (value >> 48 & 0xffL);
        bytes[offset + 7] = (byte) (int) (value >> 56 & 0xffL);
    }

    /** Subtracts two 128-bit numbers and returns the borrow. */
    public static int subtract(int[] x, int[] y, int[] z) {
        // Computes z = x - y over four limbs. Each difference takes the signed >> 32 of the
        // previous one as its borrow, which is 0 or -1. The return value is 0 when x >= y and -1
        // when the subtraction wrapped. Example: x = 0, y = 1 leaves every limb of z at 0xffffffff
        // and returns -1.
        long diff0 = (x[0] & 0xffffffffL) - (y[0] & 0xffffffffL);
        z[0] = (int) diff0;
        long diff1 = (x[1] & 0xffffffffL) - (y[1] & 0xffffffffL) + (diff0 >> 32);
        z[1] = (int) diff1;
        long diff2 = (x[2] & 0xffffffffL) - (y[2] & 0xffffffffL) + (diff1 >> 32);
        z[2] = (int) diff2;
        long diff3 = (x[3] & 0xffffffffL) - (y[3] & 0xffffffffL) + (diff2 >> 32);
        z[3] = (int) diff3;
        return (int) (diff3 >> 32);
    }

    /** Writes a little-endian 32-bit value. */
    public static void storeUInt32(byte[] bytes, long value, int offset) {
        // Emits the low four bytes of value, lowest first; higher bits are dropped, so
        // 0x100000001L stores 01 00 00 00.
        int index = 0;
        while (index < 4) {
            bytes[offset + index] = (byte) (int) (0xffL & value);
            index++;
            value >>= 8;
        }
    }

    public static Packet parsePacket(byte[] raw) {
        try {
            // 19 bytes covers two header bytes, a 16-byte hash and one context byte. Because the
            // data field must also be non-empty, a 19-byte packet still fails below, so 20 is the
            // real minimum, or 36 with bit 0x40 set.
            if (raw.length < 19) {
                throw new TokenException(StringConcat.withNumber(raw.length, "packet too short: "));
            }
            byte flags = raw[0];
            int offset = 2;
            // The flag byte is split into bit 6 (header type), bit 5, bit 4, bits 2-3 and bits 0-1
            // as the first five constructor arguments. Byte 1 is passed as an unsigned value,
            // 0..255.
            int headerType = (flags & 0x40) >> 6;
            Packet packet = new Packet(headerType, (flags & 0x20) >> 5, (flags & 0x10) >> 4, (flags & 0xc) >> 2, flags & 3,
                    raw[1] & 0xff, new byte[0], 0, null, 832);
            // Rejects the packet when packet.hops is 128 or more.
            if (packet.hops >= 128) {
                throw new TokenException(StringConcat.aroundNumber("hops ", packet.hops, " at or above PATHFINDER_M"));
            }
            // With header type 1 the 16 bytes at 2..17 become transportId, and the hash starts at
            // offset 18 instead of 2.
            if (headerType == 1) {
                if (raw.length < 35) {
                    throw new TokenException(StringConcat.withNumber(raw.length, "HEADER_2 packet too short: "));
                }
                packet.transportId = ByteArrays.copyOfRange(2, 18, raw);
                offset = 18;
            }
            // The destination hash is the 16 bytes at offset, the context byte follows it, and
            // data is everything after that. Example: a 20-byte header type 0 packet gives a hash
            // at 2..17, the context at 18 and one data byte at 19.
            int contextIndex = offset + 16;
            packet.destHash = ByteArrays.copyOfRange(offset, contextIndex, raw);
            packet.context = raw[contextIndex] & 0xff;
            offset += 17;
            if (offset >= raw.length) {
                throw new TokenException("zero-length data field", 0);
            }
            packet.data = ByteArrays.copyOfRange(offset, raw.length, raw);
            return packet;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getLocalIpv4Address() {
        try {
            // Collects interfaces that are up and not loopback, gathers all their addresses in
            // enumeration order, and returns the text form of the first site-local IPv4 one. No
            // match, or any exception such as a SocketException from the enumeration, gives null.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            ArrayList list = Collections.list(networkInterfaces);
            ArrayList upInterfaces = new ArrayList<>();
            int size = list.size();
            int addressIndex = 0;
            int interfaceIndex = 0;
            while (interfaceIndex < size) {
                Object o = list.get(interfaceIndex);
                interfaceIndex++;
                NetworkInterface ni = (NetworkInterface) o;
                if (ni.isUp() && !ni.isLoopback()) {
                    upInterfaces.add(o);
                }
            }
            ArrayList addresses = new ArrayList<>();
            int upCount = upInterfaces.size();
            int upIndex = 0;
            while (upIndex < upCount) {
                Object o = upInterfaces.get(upIndex);
                upIndex++;
                Enumeration<InetAddress> inetAddresses = ((NetworkInterface) o).getInetAddresses();
                ArrayList interfaceAddresses = Collections.list(inetAddresses);
                CollectionUtils.addAllTo(interfaceAddresses, addresses);
            }
            int addressCount = addresses.size();
            Object found;
            InetAddress address;
            // The do-while stops at the first match; found is reset to null when the list runs
            // out, which is what the null check below relies on.
            do {
                if (addressIndex >= addressCount) {
                    found = null;
                    break;
                }
                found = addresses.get(addressIndex);
                addressIndex++;
                address = (InetAddress) found;
            } while (!(address instanceof Inet4Address) || !((Inet4Address) address).isSiteLocalAddress());
            InetAddress siteLocal = (InetAddress) found;
            if (siteLocal != null) {
                return siteLocal.getHostAddress();
            }
            return null;
        } catch (Exception e) {}
        return null;
    }

    public static final long packTextRange(int start, int end) {
        // Both ends must be non-negative, which keeps the sign bit out of the packed long. start
        // is not required to be at most end, so a reversed range packs as given.
        if (start < 0) {
            String s = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(s.toString());
        }
        if (end < 0) {
            String s = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(s.toString());
        }
        int marker = TextRanges.marker;
        // start fills the high 32 bits and end the low 32 bits; e.g. start 3, end 7 gives
        // 0x0000000300000007.
        return end & 0xffffffffL | (long) start << 32;
    }

    public static final ExtractedText toExtractedText(EditingValue value) {
        // Reports the full text: startOffset 0 and partialStartOffset -1 tell the input method
        // that text holds the entire content rather than a partial change, and partialEndOffset is
        // its length.
        ExtractedText text = new ExtractedText();
        String content = value.annotatedString.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = TextRanges.rangeMin(selection);
        text.selectionEnd = TextRanges.rangeMax(selection);
        // flags is ExtractedText.FLAG_SINGLE_LINE (1) exactly when the text contains no '\n'.
        text.flags = !CharSequenceUtils.containsChar(value.annotatedString.text, '\n') ? 1 : 0;
        return text;
    }

    /** Adds x and y into z (128-bit) and returns the carry. */
    public static int addBothTo(int[] x, int[] y, int[] z) {
        // Computes z = x + y + z in place, so z is both an input and the output. Three 32-bit
        // values plus a carry of at most 2 stay under 2^34, and the returned carry is 0, 1 or 2.
        long sum0 = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL) + (z[0] & 0xffffffffL);
        z[0] = (int) sum0;
        long sum1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (z[1] & 0xffffffffL) + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (z[2] & 0xffffffffL) + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (z[3] & 0xffffffffL) + (sum2 >>> 32);
        z[3] = (int) sum3;
        return (int) (sum3 >>> 32);
    }

    public static void beginTraceSection(String sectionName) {
        // Android's Trace.beginSection rejects names longer than 127 characters, so longer names
        // are cut to their first 127.
        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }

    public static final long coerceRange(int length, long range) {
        int marker = TextRanges.marker;
        // Unpacks start from the high 32 bits and end from the low 32 bits, clamps each to
        // 0..length, and returns the original long when nothing moved, so no new value is built.
        // Example: length 5 turns range (2, 9) into (2, 5), and (-1, 3) into (0, 3).
        int start = (int) (range >> 32);
        int clampedStart = RangeUtils.clamp(start, 0, length);
        int end = (int) (0xffffffffL & range);
        int clampedEnd = RangeUtils.clamp(end, 0, length);
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return packTextRange(clampedStart, clampedEnd);
    }

    /** Computes a Poly1305 tag of the message with the given 32-byte key. */
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        // The key must be exactly 32 bytes: bytes 0..15 give r, and bytes 16..31 give the value
        // added at the end.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is split into five 26-bit limbs read at byte offsets 0, 3, 6, 9 and 12 with shifts 0,
        // 2, 4, 6 and 8, that is starting at bits 0, 26, 52, 78 and 104. The masks both cut each
        // limb to its width and apply the standard clamping of r.
        long r0 = loadUInt32(0, key) & 0x3ffffffL;
        long r1 = loadUInt32(3, key) >> 2 & 0x3ffff03L;
        long r2 = loadUInt32(6, key) >> 4 & 0x3ffc0ffL;
        long r3 = loadUInt32(9, key) >> 6 & 0x3f03fffL;
        long r4 = loadUInt32(12, key) >> 8 & 0xfffffL;
        // Arithmetic is modulo 2^130 - 5, where 2^130 equals 5. The premultiplied s limbs let
        // partial products that reach past limb 4 wrap back into the low limbs in a single
        // multiply.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int offset = 0;
        while (offset < message.length) {
            // Each block holds up to 16 message bytes followed by a 1 byte. For a full block that
            // 1 sits in block[16] and becomes bit 128. For a short block it sits right after the
            // data and the rest is zeroed, so bytes from the previous block cannot leak in.
            // Example: a 5-byte tail gives data in bytes 0..4, byte 5 = 1, and bytes 6..16 = 0.
            int min = Math.min(16, message.length - offset);
            System.arraycopy(message, offset, block, 0, min);
            block[min] = 1;
            if (min != 16) {
                min++;
                Arrays.fill(block, min, 17, (byte) 0);
            }
            // The block is cut into the same five 26-bit limbs and added to the accumulator h;
            // block[16] << 24 places bit 128 in limb 4, because limb 4 starts at bit 104.
            long b0 = h0 + (loadUInt32(0, block) & 0x3ffffffL);
            long b1 = h1 + (loadUInt32(3, block) >> 2 & 0x3ffffffL);
            long b2 = h2 + (loadUInt32(6, block) >> 4 & 0x3ffffffL);
            long b3 = h3 + (loadUInt32(9, block) >> 6 & 0x3ffffffL);
            long b4 = h4 + (loadUInt32(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            // Each d is one limb of (h + block) * r, with carries passed upward by >> 26. The
            // overflow of d4 is multiplied by 5 and returned to limb 0, and that carry's excess
            // goes to limb 1, so limbs stay near 26 bits between blocks.
            long d0 = b4 * s1 + (b3 * s2 + (b2 * s3 + (b1 * s4 + b0 * r0)));
            long d1 = b4 * s2 + (b3 * s3 + (b2 * s4 + (b1 * r0 + b0 * r1))) + (d0 >> 26);
            long d2 = b4 * s3 + (b3 * s4 + (b2 * r0 + (b1 * r1 + b0 * r2))) + (d1 >> 26);
            long d3 = b4 * s4 + (b3 * r0 + (b2 * r1 + (b1 * r2 + b0 * r3))) + (d2 >> 26);
            long d4 = b4 * r0 + (b3 * r1 + (b2 * r2 + (b1 * r3 + b0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // After the loop, one more carry pass fully reduces the limbs. An empty message skips the
        // loop, so h is 0 and the tag is just key bytes 16..31.
        long t2 = h2 + (h1 >> 26);
        long f2 = t2 & 0x3ffffffL;
        long t3 = h3 + (t2 >> 26);
        long f3 = t3 & 0x3ffffffL;
        long t4 = h4 + (t3 >> 26);
        long f4 = t4 & 0x3ffffffL;
        long t0 = (t4 >> 26) * 5L + h0;
        long f0 = t0 & 0x3ffffffL;
        long f1 = (h1 & 0x3ffffffL) + (t0 >> 26);
        // Computes g = h + 5 - 2^130, where 67108864 = 2^26 is bit 130 within limb 4. If g4 is
        // negative, h is below the modulus and the sign mask select is all ones, keeping h.
        // Otherwise select is zero and g, which is h minus the modulus, is used. The choice is
        // made with masks rather than a branch.
        long g0 = f0 + 5L;
        long g1 = f1 + (g0 >> 26);
        long g2 = f2 + (g1 >> 26);
        long g3 = f3 + (g2 >> 26);
        long g4 = f4 + (g3 >> 26) - 67108864L;
        long select = g4 >> 63;
        long notSelect = ~select;
        long m1 = f1 & select | g1 & 0x3ffffffL & notSelect;
        long m2 = f2 & select | g2 & 0x3ffffffL & notSelect;
        long m3 = f3 & select | g3 & 0x3ffffffL & notSelect;
        // The chosen 130-bit value is repacked from 26-bit limbs into four 32-bit words, and key
        // bytes 16..31 are added with carries. The sum is taken modulo 2^128 and written
        // little-endian as the 16-byte tag.
        long out0 = loadUInt32(16, key) + ((f0 & select | g0 & 0x3ffffffL & notSelect | m1 << 26) & 0xffffffffL);
        long out1 = loadUInt32(20, key) + ((m1 >> 6 | m2 << 20) & 0xffffffffL) + (out0 >> 32);
        long out2 = loadUInt32(24, key) + ((m2 >> 12 | m3 << 14) & 0xffffffffL) + (out1 >> 32);
        long out3 = loadUInt32(28, key) + ((m3 >> 18 | (f4 & select | g4 & notSelect) << 8) & 0xffffffffL) + (out2 >> 32) & 0xffffffffL;
        byte[] tag = new byte[16];
        storeUInt32(tag, out0 & 0xffffffffL, 0);
        storeUInt32(tag, out1 & 0xffffffffL, 4);
        storeUInt32(tag, out2 & 0xffffffffL, 8);
        storeUInt32(tag, out3, 12);
        return tag;
    }

    public static void copyInts(int[] source, int[] dest, int offset) {
        // Copies source[0..3] into dest[offset..offset+3]; dest must have room for four entries
        // from offset.
        dest[offset] = source[0];
        dest[offset + 1] = source[1];
        dest[offset + 2] = source[2];
        dest[offset + 3] = source[3];
    }

    public static void copyTwoLongs(int offset, long[] source, long[] dest) {
        // Copies source[0..1] into dest[offset..offset+1]; dest must have room for two entries
        // from offset.
        dest[offset] = source[0];
        dest[offset + 1] = source[1];
    }

    public static void copyFiveLongs(int offset, long[] source, long[] dest) {
        // Copies source[0..4] into dest[offset..offset+4]; dest must have room for five entries
        // from offset.
        dest[offset] = source[0];
        dest[offset + 1] = source[1];
        dest[offset + 2] = source[2];
        dest[offset + 3] = source[3];
        dest[offset + 4] = source[4];
    }

    public static final long fitConstraints(long constraints, boolean wrap, int mode, float width) {
        int unbounded = Integer.MAX_VALUE;
        int maxWidth;
        // Width stays unbounded unless wrap is true or mode equals 2, and the incoming constraints
        // also have a bounded width.
        if (!wrap && mode != 2 || !LayoutConstraints.hasBoundedWidth(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = LayoutConstraints.maxWidth(constraints);
        }
        // If min and max width differ, the requested width is rounded up and clamped into
        // [minWidth, maxWidth]; e.g. bounds 0..500 with width 120.3 give 121. When they are equal
        // the fixed width is kept. With an unbounded max and a min of 200, a width of 150 yields
        // 200.
        if (LayoutConstraints.minWidth(constraints) != maxWidth) {
            maxWidth = RangeUtils.clamp(MathUtils.ceilToInt(width), LayoutConstraints.minWidth(constraints), maxWidth);
        }
        int maxHeight = LayoutConstraints.maxHeight(constraints);
        // The returned minimum width is always 0, since Math.min(0, 262142) is 0, and finite
        // widths are capped at 262142.
        int minWidth = Math.min(0, 262142);
        int cappedWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            cappedWidth = Integer.MAX_VALUE;
        } else {
            cappedWidth = Math.min(maxWidth, 262142);
        }
        // The height limit comes from CloseUtils.maxAllowedForSize for the capped width, or for 0
        // when the width is unbounded. A bounded incoming max height is lowered to that limit,
        // while an unbounded one stays unbounded. The minimum height is 0 unless the limit is
        // negative.
        int allowedHeight = CloseUtils.maxAllowedForSize(cappedWidth == Integer.MAX_VALUE ? minWidth : cappedWidth);
        int cappedHeight = maxHeight != Integer.MAX_VALUE ? Math.min(allowedHeight, maxHeight) : unbounded;
        return CloseUtils.createConstraints(minWidth, cappedWidth, Math.min(allowedHeight, 0), cappedHeight);
    }

    public static final VectorIcon getContentCopyIcon() {
        // Returns the cached icon when present, so the path is built only on the first call and
        // later calls get the same instance.
        VectorIcon cached = contentCopyIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush brush = new SolidBrush(Colors.defaultColor);
        PathBuilder path = new PathBuilder(4);
        // The first subpath traces the back sheet from (16,1) to (4,1), round a corner, down 14
        // units and back up to (4,3). The second subpath is the front sheet spanning x 6..21 and y
        // 5..23, and the third is its inner cutout at x 8..19, y 7..21.
        path.moveTo(16.0F, 1.0F);
        path.lineTo(4.0F, 1.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(14.0F);
        path.horizontalLineToRelative(2.0F);
        path.lineTo(4.0F, 3.0F);
        path.horizontalLineToRelative(12.0F);
        path.lineTo(16.0F, 1.0F);
        path.close();
        path.moveTo(19.0F, 5.0F);
        path.lineTo(8.0F, 5.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(14.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(11.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(21.0F, 7.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(19.0F, 21.0F);
        path.lineTo(8.0F, 21.0F);
        path.lineTo(8.0F, 7.0F);
        path.horizontalLineToRelative(11.0F);
        path.verticalLineToRelative(14.0F);
        path.close();
        // All subpaths are added as one path filled with the default-color brush, and the built
        // icon is stored in the cache field as it is returned.
        VectorIconBuilder.addPath(builder, path.nodes, brush);
        return contentCopyIcon = builder.build();
    }

    public static Session createSession(String name, Config config) {
        // Checks.validate runs on config.options.value before construction, so a Session is
        // created only if that call returns normally.
        Checks.validate(config.options.value);
        return new Session(name, config);
    }

    public static final float getEllipsizedLeftPadding(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ResourceStyle style = ResourceHolder.instance;
        // Applies only to an ellipsized line in a paragraph with direction 1
        // (Layout.DIR_LEFT_TO_RIGHT) whose left edge is negative; every other case returns 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // contentWidth is the distance from the line's left edge to where the ellipsis starts,
            // plus the width of one "…" in this paint.
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float contentWidth = paint.measureText("\u2026") + ellipsisOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float overhang;
            float freeSpace;
            // When the alignment maps to 1 in LayoutWhenMappings the free space is halved, and the
            // result is the free space plus the overhang |lineLeft|. Example: width 100, lineLeft
            // -20, ellipsis start at 50 gives an offset of 70; with "…" 10 wide the content is 80
            // and the free space 20, so the result is 40, or 30 when halved.
            if ((paragraphAlignment == null ? -1
                    : LayoutWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                overhang = Math.abs(lineLeft);
                freeSpace = (layout.getWidth() - contentWidth) / 2.0F;
            } else {
                overhang = Math.abs(lineLeft);
                freeSpace = layout.getWidth() - contentWidth;
            }
            return freeSpace + overhang;
        }
        return 0.0F;
    }

    public static final float getEllipsizedRightPadding(Layout layout, int line, Paint paint) {
        ResourceStyle style = ResourceHolder.instance;
        // Applies only to an ellipsized line with direction -1 (Layout.DIR_RIGHT_TO_LEFT) whose
        // right edge extends past the layout width; other cases give 0.
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noMapping = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                // Content is measured from the ellipsis start to the line's right edge, plus the
                // width of one "…".
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float contentWidth = paint.measureText("\u2026") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overhang;
                float freeSpace;
                if ((paragraphAlignment != null
                        ? LayoutWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noMapping) == 1) {
                    overhang = layout.getWidth() - layout.getLineRight(line);
                    freeSpace = (layout.getWidth() - contentWidth) / 2.0F;
                } else {
                    overhang = layout.getWidth() - layout.getLineRight(line);
                    freeSpace = layout.getWidth() - contentWidth;
                }
                // The overhang width - lineRight is negative here, and the result is the overhang
                // minus the free space. Example: width 100, lineRight 120, ellipsis start at 50
                // gives an offset of 70; with "…" 10 wide the content is 80 and the free space 20,
                // so the result is -40, or -30 when halved.
                return overhang - freeSpace;
            }
        }
        return 0.0F;
    }

    public static final VectorIcon getErrorOutlineIcon() {
        // Returns the cached icon when present; otherwise builds it once and stores it.
        VectorIcon cached = errorOutlineIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush brush = new SolidBrush(Colors.defaultColor);
        PathBuilder path = new PathBuilder(4);
        // The first two subpaths are small rectangles at x 11..13: the dot at y 15..17 and the bar
        // at y 7..13. The last two subpaths are a circle of radius 10 around (12,12) and an inner
        // circle of radius 8, forming the ring.
        path.moveTo(11.0F, 15.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.close();
        path.moveTo(11.0F, 7.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(-2.0F);
        path.close();
        path.moveTo(11.99F, 2.0F);
        path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
        path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
        path.close();
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
        path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
        path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, brush);
        return errorOutlineIcon = builder.build();
    }

    public static final VectorIcon getLockIcon() {
        // Returns the cached icon when present; otherwise builds it once and stores it.
        VectorIcon cached = lockIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush brush = new SolidBrush(Colors.defaultColor);
        PathBuilder path = new PathBuilder(4);
        // The outer subpath is the body at x 4..20, y 8..22, with rounded corners and a shackle
        // rising from (17,8) through an arc of radius 5. It is followed by a keyhole circle of
        // radius 2 around (12,15) and the shackle's inner opening at x 8.9..15.1.
        path.moveTo(18.0F, 8.0F);
        path.horizontalLineToRelative(-1.0F);
        path.lineTo(17.0F, 6.0F);
        path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
        path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(6.0F, 8.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(10.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(12.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(20.0F, 10.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(12.0F, 17.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
        path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
        path.close();
        path.moveTo(15.1F, 8.0F);
        path.lineTo(8.9F, 8.0F);
        path.lineTo(8.9F, 6.0F);
        path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
        path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
        path.verticalLineToRelative(2.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, brush);
        return lockIcon = builder.build();
    }

    public static final VectorIcon getMyLocationIcon() {
        // Returns the cached icon when present; otherwise builds it once and stores it.
        VectorIcon cached = myLocationIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.MyLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush brush = new SolidBrush(Colors.defaultColor);
        // Starts through CoreUtils.startPath(12, 8) instead of a moveTo on a new PathBuilder; this
        // first subpath is a circle of radius 4 around (12,12).
        PathBuilder path = CoreUtils.startPath(12.0F, 8.0F);
        path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
        path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
        path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
        path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
        path.close();
        // The crosshair outline has ticks reaching the edges at 1 and 23 on both axes, and the
        // last subpath is an inner circle of radius 7 around (12,12).
        path.moveTo(20.94F, 11.0F);
        path.curveToRelative(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
        path.lineTo(13.0F, 1.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(2.06F);
        path.curveTo(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
        path.lineTo(1.0F, 11.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.06F);
        path.curveToRelative(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
        path.lineTo(11.0F, 23.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(-2.06F);
        path.curveToRelative(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
        path.lineTo(23.0F, 13.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(-2.06F);
        path.close();
        path.moveTo(12.0F, 19.0F);
        path.curveToRelative(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
        path.reflectiveCurveToRelative(3.13F, -7.0F, 7.0F, -7.0F);
        path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
        path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, brush);
        return myLocationIcon = builder.build();
    }

    public static final Object getOrNull(PropertyMap properties, PropertyKey key) {
        // The ternary returns value in both branches, so the result is exactly what
        // properties.values.get(key) gives.
        Object value = properties.values.get(key);
        return value == null ? null : value;
    }

    public static final VectorIcon getPlayArrowIcon() {
        // Returns the cached icon when present; otherwise builds it once and stores it.
        VectorIcon cached = playArrowIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush brush = new SolidBrush(Colors.defaultColor);
        // Builds nodes directly instead of through PathBuilder: a start at (8,5), down 14 to
        // (8,19), then relative (11,-7) to (19,12), then close, giving a right-pointing triangle.
        // 32 is only the list's initial capacity.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveToNode(8.0F, 5.0F));
        nodes.add(new RelativeVerticalLineNode(14.0F));
        nodes.add(new RelativeLineNode(11.0F, -7.0F));
        nodes.add(CloseNode.INSTANCE);
        VectorIconBuilder.addPath(builder, nodes, brush);
        return playArrowIcon = builder.build();
    }

    public static final VectorIcon getSmsIcon() {
        // Returns the cached icon when present; otherwise builds it once and stores it.
        VectorIcon cached = smsIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Sms", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush brush = new SolidBrush(Colors.defaultColor);
        PathBuilder path = new PathBuilder(4);
        // The outer bubble spans x 2..22 with a tail reaching down to (2,22). Its inner cutout
        // ends at (4,17.17), and three 2-by-2 dots sit at y 9..11 with x starting at 7, 15 and 11.
        path.moveTo(20.0F, 2.0F);
        path.lineTo(4.0F, 2.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(18.0F);
        path.lineToRelative(4.0F, -4.0F);
        path.horizontalLineToRelative(14.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(22.0F, 4.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(20.0F, 16.0F);
        path.lineTo(5.17F, 16.0F);
        path.lineTo(4.0F, 17.17F);
        path.lineTo(4.0F, 4.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineToRelative(12.0F);
        path.close();
        path.moveTo(7.0F, 9.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(7.0F, 11.0F);
        path.close();
        path.moveTo(15.0F, 9.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.close();
        path.moveTo(11.0F, 9.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, brush);
        return smsIcon = builder.build();
    }

    public static final VectorIcon getTuneIcon() {
        // Returns the cached icon when present; otherwise builds it once and stores it.
        VectorIcon cached = tuneIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush brush = new SolidBrush(Colors.defaultColor);
        PathBuilder path = new PathBuilder(4);
        // Draws three horizontal bars at y 5..7, 11..13 and 17..19. Each has a 2-unit-wide knob
        // spanning 6 units vertically: at x 11..13 for the bottom bar, 7..9 for the middle and
        // 15..17 for the top. Each bar is split around its knob.
        path.moveTo(3.0F, 17.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineToRelative(-2.0F);
        path.lineTo(3.0F, 17.0F);
        path.close();
        path.moveTo(3.0F, 5.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(10.0F);
        path.lineTo(13.0F, 5.0F);
        path.lineTo(3.0F, 5.0F);
        path.close();
        path.moveTo(13.0F, 21.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(8.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(-8.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(2.0F);
        path.close();
        path.moveTo(7.0F, 9.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(3.0F, 11.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(2.0F);
        path.lineTo(9.0F, 9.0F);
        path.lineTo(7.0F, 9.0F);
        path.close();
        path.moveTo(21.0F, 13.0F);
        path.verticalLineToRelative(-2.0F);
        path.lineTo(11.0F, 11.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(10.0F);
        path.close();
        path.moveTo(15.0F, 9.0F);
        path.horizontalLineToRelative(2.0F);
        path.lineTo(17.0F, 7.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineTo(21.0F, 5.0F);
        path.horizontalLineToRelative(-4.0F);
        path.lineTo(17.0F, 3.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(6.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, brush);
        return tuneIcon = builder.build();
    }

    /** Unsigned comparison of two 128-bit numbers: x >= y. */
    public static boolean greaterOrEqual(int[] x, int[] y) {
        // Compares from the most significant limb down. XOR with 0x80000000 maps unsigned order
        // onto signed int order; e.g. 0xffffffff becomes 0x7fffffff and stays above 1, which
        // becomes 0x80000001. Equal numbers pass through all limbs and return true.
        for (int index = 3; index >= 0; index--) {
            int xi = x[index] ^ 0x80000000;
            int yi = 0x80000000 ^ y[index];
            if (xi < yi) {
                return false;
            }
            if (xi > yi) {
                break;
            }
        }
        return true;
    }

    /** Drops the hop count and transport id, keeping the low flag bits. */
    public static byte[] stripHeader(byte[] packet) {
        int length = packet.length;
        int headerLength = 2;
        // Short inputs give an empty array: always under 2 bytes, and under 18 bytes when bit 0x40
        // selects the long header.
        if (length < 2) {
            return new byte[0];
        }
        byte flags = packet[0];
        if ((flags & 0x40) != 0) {
            headerLength = 18;
        }
        if (packet.length < headerLength) {
            return new byte[0];
        }
        // The output is the flag byte's low four bits followed by every byte after the header, so
        // its length is length - headerLength + 1. Example: a 20-byte packet with bit 0x40 set
        // gives 3 bytes, and without it gives 19.
        byte[] result = new byte[packet.length + 1 - headerLength];
        result[0] = (byte) (flags & 0xf);
        ByteArrays.copyInto(packet, 1, headerLength, result, packet.length);
        return result;
    }

    public static boolean isTraceEnabled() {
        // API 29 and later use the public check through TraceApi29; older releases reach the
        // hidden TRACE_TAG_APP field and the isTagEnabled method by reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        try {
            // The lookup runs only while the method cache is null, so traceTagApp is read once
            // along with it.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped: rethrown as it is when
            // unchecked, or wrapped in RuntimeException otherwise. Lookup or access failures are
            // logged at verbose level and reported as disabled.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    public static boolean isOne(int[] x) {
        // True only for the value 1: limb 0 must equal 1 and limbs 1..3 must be 0; only the first
        // four entries are read.
        if (x[0] != 1) {
            return false;
        }
        for (int index = 1; index < 4; index++) {
            if (x[index] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(int[] x) {
        // True when all of the first four limbs are zero; any entries past index 3 are not read.
        for (int index = 0; index < 4; index++) {
            if (x[index] != 0) {
                return false;
            }
        }
        return true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so any Throwable, checked ones
        // included, is thrown as it is without a throws clause at the caller. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...); the method never returns
        // normally.
        throw (T) thrown;
    }
}
