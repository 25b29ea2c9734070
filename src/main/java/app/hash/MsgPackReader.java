/*
 * Decodes MessagePack bytes into the app.directory value types, keeping one cursor, position, that
 * every read starts from and moves past what it consumed. readObject dispatches on the type byte
 * and recurses through readArray and readMap, which call readObject for each element or each key
 * and value, so nested containers are read depth-first in encoded order. readU32, readBlock,
 * skipBlock and readBigInteger handle a separate framing that uses a 4-byte big-endian length
 * prefix. The same buffer and position also serve as a growable output through writeByte and
 * toByteArray.
 */
package app.hash;

import app.arrays.ByteArrays;
import app.check.NullChecks;
import app.crypto.KeyEncoding;
import app.directory.BinaryValue;
import app.directory.BoolValue;
import app.directory.BytesValue;
import app.directory.CodecException;
import app.directory.FloatValue;
import app.directory.IntValue;
import app.directory.ListValue;
import app.directory.LxmfFieldValue;
import app.directory.MapValue;
import app.directory.NilValue;
import app.directory.StringValue;
import app.kotlin.unit.Pair;
import app.text.Charsets;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

public final class MsgPackReader {
    /**
     * Backing bytes; the constructors keep the caller's array itself, and writeByte may swap it
     * for a larger copy.
     */
    public byte[] buffer;
    /**
     * Index of the next byte to read or write; reads leave it just past the last byte they
     * consumed.
     */
    public int position;

    /**
     * Takes the starting position first and, unlike the (bytes, position) overload, does no null
     * check on the array.
     */
    public MsgPackReader(int position, byte[] bytes) {
        this.position = position;
        this.buffer = bytes;
    }

    /**
     * Checks the array for null before storing it, then starts reading at position.
     */
    public MsgPackReader(byte[] bytes, int position) {
        NullChecks.checkParameterNotNull(bytes, "b");
        this.buffer = bytes;
        this.position = position;
    }

    /**
     * Reserves count bytes and returns the index where they start. Comparing count with
     * buffer.length - position, rather than position + count with the length, cannot overflow int,
     * and a negative count is rejected too; on failure position is unchanged.
     */
    public final int advance(int count) throws CodecException {
        if (count < 0 || count > this.buffer.length - this.position) {
            throw new CodecException("truncated msgpack");
        }
        int start = this.position;
        this.position += count;
        return start;
    }

    /**
     * Reads a 4-byte length with readU32, then takes that many bytes as an unsigned magnitude
     * (signum 1), so a leading high bit never makes the result negative; length 2 with bytes 0x80
     * 0x00 gives 32768.
     */
    public final BigInteger readBigInteger() {
        int length = readU32();
        if (this.position + length > this.buffer.length) {
            throw new IllegalArgumentException("not enough data for big num".toString());
        }
        byte[] bytes = this.buffer;
        int start = this.position;
        this.position = length + start;
        return new BigInteger(1, KeyEncoding.copyOfRange(start, start + length, bytes));
    }

    /**
     * Assembles size bytes big-endian into a long, e.g. 0x01 0x02 gives 258. For size 8 the first
     * byte lands in the sign bit, so values above Long.MAX_VALUE come out negative. Truncation
     * throws from advance before anything is read.
     */
    public final long readLong(int size) throws CodecException {
        int start = advance(size);
        long value = 0;
        for (int index = 0; index < size; index++) {
            value = (value << 8) | (this.buffer[start + index] & 255);
        }
        return value;
    }

    public final ListValue readArray(int count) throws CodecException {
        // The capacity is capped at 1024 so a large declared count allocates nothing big up front;
        // a count larger than the data still fails in advance.
        ArrayList items = new ArrayList(Math.min(count, 1024));
        for (int index = 0; index < count; index++) {
            items.add(readObject());
        }
        return new ListValue(items);
    }

    // reads a big-endian length of 1 << sizeShift bytes
    public final int readLength(int sizeShift) throws CodecException {
        long readLong = readLong(1 << sizeShift);
        // sizeShift 0, 1 and 2 mean 1, 2 and 4 bytes; only a 4-byte length such as 0xffffffff can
        // exceed Integer.MAX_VALUE, and it is rejected instead of wrapping to a negative int.
        if (readLong <= Integer.MAX_VALUE) {
            return (int) readLong;
        }
        throw new CodecException("length too large");
    }

    public final MapValue readMap(int count) throws CodecException {
        // Each entry is a Pair of key then value, read in that order; duplicate keys stay as
        // separate entries because nothing checks them.
        ArrayList entries = new ArrayList(Math.min(count, 1024));
        for (int index = 0; index < count; index++) {
            entries.add(new Pair(readObject(), readObject()));
        }
        return new MapValue(entries);
    }

    /**
     * Reads one complete value starting at its type byte. The fixed-format ranges are tested
     * first, and the switch covers 0xc0 to 0xdf; 0xc1 throws CodecException.
     */
    public final LxmfFieldValue readObject() throws CodecException {
        int offset = advance(1);
        int i = this.buffer[offset] & 255;
        // positive fixint
        if (i <= 127) {
            return new IntValue(i, false);
        }
        // negative fixint
        if (i >= 224) {
            // Uses the signed byte rather than i, so 0xff becomes -1 and 0xe0 becomes -32.
            return new IntValue(this.buffer[offset], false);
        }
        // fixstr
        if ((i & 224) == 160) {
            // The low five bits give 0 to 31 bytes; 0xa3 reads a 3-byte UTF-8 string.
            int strLength = i & 31;
            byte[] strBytes = this.buffer;
            int strStart = advance(strLength);
            return new StringValue(new String(strBytes, strStart, strLength, Charsets.UTF_8));
        }
        // 0x90 to 0x9f: an array whose element count, up to 15, is in the low four bits.
        if ((i & 240) == 144) {
            return readArray(i & 15);
        }
        // 0x80 to 0x8f: a map with up to 15 key-value pairs.
        if ((i & 240) == 128) {
            return readMap(i & 15);
        }
        switch (i) {
            case 192:
                return NilValue.INSTANCE;
            case 193:
            default:
                throw new CodecException(String.format("unsupported type byte 0x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
            case 194:
                return new BoolValue(false);
            case 195:
                return new BoolValue(true);
            case 196:
            case 197:
            case 198:
                // 0xc4, 0xc5 and 0xc6 give shifts 0, 1 and 2, i.e. 1-, 2- and 4-byte lengths; the
                // payload is copied out of the buffer.
                int binLength = readLength(i - 196);
                byte[] binBytes = this.buffer;
                int binStart = advance(binLength);
                return new BinaryValue(ByteArrays.copyOfRange(binStart, binStart + binLength, binBytes));
            case 199:
            case 200:
            case 201:
                // ext values keep their type header bytes
                int extStart = this.position - 1;
                advance(readLength(i - 199) + 1);
                return new BytesValue(ByteArrays.copyOfRange(extStart, this.position, this.buffer));
            case 202:
                // The four bytes are taken as float bits, so ca 3f 80 00 00 gives 1.0.
                return new FloatValue(Float.intBitsToFloat((int) readLong(4)));
            case 203:
                return new FloatValue(Double.longBitsToDouble(readLong(8)));
            case 204:
            case 205:
            case 206:
                // 0xcc, 0xcd and 0xce read 1, 2 and 4 bytes, which never reach the sign bit of a
                // long, so the value stays non-negative.
                return new IntValue(readLong(1 << (i - 204)), false);
            case 207:
                // An 8-byte unsigned value above Long.MAX_VALUE comes back negative from readLong,
                // and the second IntValue argument is true exactly then.
                long readLong = readLong(8);
                return new IntValue(readLong, readLong < 0);
            case 208:
            case 209:
            case 210:
            case 211:
                // 0xd0 to 0xd3 read 1, 2, 4 and 8 bytes.
                int intSize = 1 << (i - 208);
                long rawInt = readLong(intSize);
                // sign-extends the value to 64 bits
                int signShift = 64 - (intSize * 8);
                // For d0 ff: raw is 255, signShift is 56, and (255 << 56) >> 56 gives -1; with 8
                // bytes the shift is 0 and the value is unchanged.
                return new IntValue((rawInt << signShift) >> signShift, false);
            case 212:
            case 213:
            case 214:
            case 215:
            case 216:
                // 0xd4 to 0xd8 carry 1, 2, 4, 8 or 16 data bytes with no length field; the header
                // byte and the type byte are kept, so the copy is fixExtSize + 2 bytes long.
                int fixExtSize = 1 << (i - 212);
                int fixExtStart = this.position - 1;
                advance(fixExtSize + 1);
                return new BytesValue(ByteArrays.copyOfRange(fixExtStart, this.position, this.buffer));
            case 217:
            case 218:
            case 219:
                // 0xd9, 0xda and 0xdb give shifts 0, 1 and 2, i.e. 1-, 2- and 4-byte lengths.
                int strLength2 = readLength(i - 217);
                byte[] strBytes2 = this.buffer;
                int strStart2 = advance(strLength2);
                return new StringValue(new String(strBytes2, strStart2, strLength2, Charsets.UTF_8));
            case 220:
            case 221:
                // 0xdc and 0xdd give shifts 1 and 2, i.e. 2- and 4-byte counts; the map cases do
                // the same with 0xde and 0xdf.
                return readArray(readLength(i - 219));
            case 222:
            case 223:
                return readMap(readLength(i - 221));
        }
    }

    public final void skipBlock() {
        // Moves past the length prefix and that many bytes without building a value; if the block
        // is too short the exception leaves position just after the prefix.
        int length = readU32();
        if (this.position > this.buffer.length - length) {
            throw new IllegalArgumentException("not enough data for block".toString());
        }
        this.position += length;
    }

    public final byte[] toByteArray() {
        // Returns the first position bytes, i.e. what writeByte has written so far.
        byte[] copyOf = Arrays.copyOf(this.buffer, this.position);
        NullChecks.checkValueNotNull(copyOf, "copyOf(...)");
        return copyOf;
    }

    public MsgPackReader() {
        // Write mode: 64 bytes at position 0 for writeByte to fill and grow.
        this.buffer = new byte[64];
    }

    public MsgPackReader(byte[] bytes) {
        this.position = 0;
        this.buffer = bytes;
    }

    /**
     * Like skipBlock but returns a copy of the block; a zero length returns a new empty array
     * before the bounds check.
     */
    public final byte[] readBlock() {
        int length = readU32();
        if (length == 0) {
            return new byte[0];
        }
        if (this.position > this.buffer.length - length) {
            throw new IllegalArgumentException("not enough data for block".toString());
        }
        byte[] bytes = this.buffer;
        int start = this.position;
        this.position = length + start;
        return KeyEncoding.copyOfRange(start, start + length, bytes);
    }

    public final int readU32() {
        // Checked against buffer.length - 4 so that position + 4 cannot overflow. The bytes
        // combine big-endian, e.g. 00 00 01 00 gives 256, and a set top bit yields a negative int.
        if (this.position > this.buffer.length - 4) {
            throw new IllegalArgumentException("4 bytes for U32 exceeds buffer.".toString());
        }
        int start = this.position;
        this.position = start + 1;
        int high = (this.buffer[start] & 255) << 24;
        this.position = start + 2;
        int value = high | ((this.buffer[start + 1] & 255) << 16);
        this.position = start + 3;
        value = value | ((this.buffer[start + 2] & 255) << 8);
        this.position = start + 4;
        return (this.buffer[start + 3] & 255) | value;
    }

    /**
     * Stores the low 8 bits of value; when position reaches the end the buffer doubles, e.g. 64 to
     * 128 bytes, so the write index stays in range.
     */
    public final void writeByte(int value) {
        int pos = this.position;
        byte[] bytes = this.buffer;
        if (pos == bytes.length) {
            byte[] copyOf = Arrays.copyOf(bytes, bytes.length * 2);
            NullChecks.checkValueNotNull(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
        byte[] target = this.buffer;
        int index = this.position;
        this.position = index + 1;
        target[index] = (byte) value;
    }

    public MsgPackReader(int capacity) {
    }
}
