/*
 * Serves two roles, chosen by the constructor: a table-driven text codec and an authenticated
 * token cipher built from a key. The mode constructor builds a 16-entry table for mode 4 and a
 * 64-entry table otherwise; decode reads base64 for mode 3 and hex for any other mode. A token is
 * a 16-byte random IV, then AES-CBC ciphertext with PKCS5 padding, then a 32-byte HMAC-SHA256 tag
 * over IV and ciphertext. encryptToken builds this layout, and decryptToken checks the tag before
 * it decrypts.
 */
package app.directory;

import app.ui2.TextHelpers;

import collections.ByteArrays;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class TokenCipher {
    // Codec kind: 4 builds hex tables, 3 decodes base64, other values decode hex; 0 for token keys
    public final int mode;
    // Encoding table for the codecs, signing key for tokens
    public final byte[] primary;
    // Decoding table for the codecs, encryption key for tokens
    public final byte[] secondary;

    public TokenCipher(int mode) {
        this.mode = mode;
        switch (mode) {
            case 4: {
                primary = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
                secondary = new byte[128];
                // Characters outside the table map to -1, which the decode methods detect because
                // an OR or shift involving -1 stays negative.
                for (int i = 0; i < secondary.length; i++) {
                    secondary[i] = -1;
                }
                for (int i = 0; i < primary.length; i++) {
                    // Each table byte indexes its own position, so decoding a character gives its
                    // digit value from 0 to 15.
                    secondary[primary[i]] = (byte) i;
                }
                // upper-case hex digits decode like lower-case ones
                secondary[65] = secondary[97];
                secondary[66] = secondary[98];
                secondary[67] = secondary[99];
                secondary[68] = secondary[100];
                secondary[69] = secondary[101];
                secondary[70] = secondary[102];
                break;
            }
            default: {
                primary = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
                secondary = new byte[128];
                for (int i = 0; i < secondary.length; i++) {
                    secondary[i] = -1;
                }
                for (int i = 0; i < primary.length; i++) {
                    // The reverse lookup gives each of the 64 characters its 6-bit value from 0 to
                    // 63.
                    secondary[primary[i]] = (byte) i;
                }
                break;
            }
        }
    }

    public TokenCipher(byte[] primary, int mode, byte[] secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TokenCipher(byte[] key) {
        try {
            mode = 0;
            int length = key.length;
            // A 32-byte key splits 16/16, giving AES-128; a 64-byte key splits 32/32, giving
            // AES-256. The first half always keys the HMAC and the second half always keys AES.
            if (length != 32) {
                if (length != 64) {
                    throw new TokenException(TextHelpers.concatNumber(key.length, "token key must be 32 or 64 bytes, got "));
                }
                primary = ByteArrays.range(0, 32, key);
                secondary = ByteArrays.range(32, 64, key);
            } else {
                primary = ByteArrays.range(0, 16, key);
                secondary = ByteArrays.range(16, 32, key);
            }
        } catch (Throwable thrown) {
            // Passes the TokenException for any other key length, or any runtime failure, to the
            // caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isBase64Whitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    public static boolean isHexWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /**
     * Returns the first index at or after from that isn't whitespace, or end if there is none.
     */
    public static int skipWhitespace(int from, int end, String s) {
        for (; from < end && isBase64Whitespace(s.charAt(from)); from++) {
        }
        return from;
    }

    public int decode(String data, ByteArrayOutputStream stream) throws IOException {
        switch (mode) {
            case 3: {
                byte[] buffer = new byte[54];
                int end;
                // Trims trailing whitespace; empty or all-whitespace input writes nothing and
                // returns 0.
                for (end = data.length(); end > 0 && isBase64Whitespace(data.charAt(end - 1)); end--) {
                }
                if (end == 0) {
                    return 0;
                }
                // the last four significant characters form the padded final quantum
                int finish = end;
                int counted = 0;
                // finish ends at the first of those four characters, so the main loop never reads
                // padding.
                for (; finish > 0 && counted != 4; finish--) {
                    if (!isBase64Whitespace(data.charAt(finish - 1))) {
                        counted++;
                    }
                }
                int pos = skipWhitespace(0, finish, data);
                int filled = 0;
                int total = 0;
                byte[] table = this.secondary;
                while (pos < finish) {
                    byte b1 = table[data.charAt(pos)];
                    int pos2 = skipWhitespace(pos + 1, finish, data);
                    byte b2 = table[data.charAt(pos2)];
                    int pos3 = skipWhitespace(pos2 + 1, finish, data);
                    byte b3 = table[data.charAt(pos3)];
                    int pos4 = skipWhitespace(pos3 + 1, finish, data);
                    byte b4 = table[data.charAt(pos4)];
                    // Valid values are 0 to 63, so any -1 entry makes the OR negative and rejects
                    // the whole quantum.
                    if ((b1 | b2 | b3 | b4) < 0) {
                        throw new IOException("invalid characters encountered in base64 data");
                    }
                    // Four 6-bit values pack into three bytes; the byte casts drop the bits
                    // shifted above eight.
                    buffer[filled] = (byte) (b1 << 2 | b2 >> 4);
                    buffer[filled + 1] = (byte) (b2 << 4 | b3 >> 2);
                    buffer[filled + 2] = (byte) (b4 | b3 << 6);
                    filled += 3;
                    total += 3;
                    // The 54-byte buffer holds eighteen quanta and is flushed whenever it is full,
                    // so output leaves in 54-byte writes plus one shorter tail.
                    if (filled == 54) {
                        stream.write(buffer);
                        filled = 0;
                    }
                    pos = skipWhitespace(pos4 + 1, finish, data);
                }
                if (filled > 0) {
                    stream.write(buffer, 0, filled);
                }
                int p1 = skipWhitespace(pos, end, data);
                int p2 = skipWhitespace(p1 + 1, end, data);
                int p3 = skipWhitespace(p2 + 1, end, data);
                int p4 = skipWhitespace(p3 + 1, end, data);
                char c1 = data.charAt(p1);
                char c2 = data.charAt(p2);
                char c3 = data.charAt(p3);
                char c4 = data.charAt(p4);
                int tail = 2;
                // Two padding characters leave one byte, one leaves two and none leaves three;
                // padding in third place without padding in fourth is rejected.
                if (c3 == '=') {
                    if (c4 != '=') {
                        throw new IOException("invalid characters encountered at end of base64 data");
                    }
                    byte b1 = table[c1];
                    byte b2 = table[c2];
                    if ((b1 | b2) < 0) {
                        throw new IOException("invalid characters encountered at end of base64 data");
                    }
                    stream.write(b1 << 2 | b2 >> 4);
                    tail = 1;
                } else if (c4 == '=') {
                    byte b1 = table[c1];
                    byte b2 = table[c2];
                    byte b3 = table[c3];
                    if ((b1 | b2 | b3) < 0) {
                        throw new IOException("invalid characters encountered at end of base64 data");
                    }
                    stream.write(b1 << 2 | b2 >> 4);
                    stream.write(b2 << 4 | b3 >> 2);
                } else {
                    byte b1 = table[c1];
                    byte b2 = table[c2];
                    byte b3 = table[c3];
                    byte b4 = table[c4];
                    if ((b1 | b2 | b3 | b4) < 0) {
                        throw new IOException("invalid characters encountered at end of base64 data");
                    }
                    stream.write(b1 << 2 | b2 >> 4);
                    stream.write(b2 << 4 | b3 >> 2);
                    stream.write(b4 | b3 << 6);
                    tail = 3;
                }
                // Counts every byte written: eight significant characters ending in a single pad
                // give 3 from the loop plus 2 from the tail, returning 5.
                return total + tail;
            }
            default: {
                byte[] buffer = new byte[36];
                int end;
                // Trailing whitespace is trimmed, and whitespace before either digit of a pair is
                // skipped, so spaced pairs decode like packed ones.
                for (end = data.length(); end > 0 && isHexWhitespace(data.charAt(end - 1)); end--) {
                }
                int pos = 0;
                int filled = 0;
                int total = 0;
                while (pos < end) {
                    for (; pos < end && isHexWhitespace(data.charAt(pos)); pos++) {
                    }
                    int next = pos + 1;
                    char high = data.charAt(pos);
                    byte[] table = this.secondary;
                    byte b1 = table[high];
                    for (; next < end && isHexWhitespace(data.charAt(next)); next++) {
                    }
                    pos = next + 1;
                    byte b2 = table[data.charAt(next)];
                    if ((b1 | b2) < 0) {
                        throw new IOException("invalid characters encountered in Hex string");
                    }
                    // The first digit is the high nibble; digit values 1 and 10 give 16 + 10 = 26.
                    buffer[filled] = (byte) (b1 << 4 | b2);
                    filled++;
                    if (filled == 36) {
                        stream.write(buffer);
                        filled = 0;
                    }
                    total++;
                }
                if (filled > 0) {
                    stream.write(buffer, 0, filled);
                }
                // Returns the number of bytes written, one per digit pair; four digits with a
                // space between the pairs give 2.
                return total;
            }
        }
    }

    public byte[] decodeHex(int offset, int length, String str) throws IOException {
        if (str == null) {
            throw new NullPointerException("'str' cannot be null");
        }
        // The range check is written as offset > str.length() - length so that offset + length
        // can't overflow.
        if (offset < 0 || length < 0 || offset > str.length() - length) {
            throw new IndexOutOfBoundsException("invalid offset and/or length specified");
        }
        if ((length & 1) != 0) {
            throw new IOException("a hexadecimal encoding must have an even number of characters");
        }
        // Two characters make each byte, so a length of 6 yields 3 bytes; offset advances by two
        // on each pass.
        int count = length >>> 1;
        byte[] result = new byte[count];
        for (int index = 0; index < count; index++) {
            byte[] table = this.secondary;
            byte high = table[str.charAt(offset)];
            int value = table[str.charAt(offset + 1)] | high << 4;
            offset += 2;
            // A -1 entry makes the value negative whether it came from the high or the low
            // character, because high << 4 stays negative and an OR with -1 gives -1.
            if (value < 0) {
                throw new IOException("invalid characters encountered in Hex string");
            }
            result[index] = (byte) value;
        }
        return result;
    }

    public final byte[] decryptToken(byte[] token) throws TokenException {
        try {
            // 64 bytes is the smallest valid token: a 16-byte IV, one 16-byte cipher block and a
            // 32-byte tag.
            if (token.length < 64) {
                throw new TokenException(TextHelpers.wrapNumber("token too short (", token.length, " bytes)"));
            }
            boolean z;
            if (token.length <= 32) {
                z = false;
            } else {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(primary, "HmacSHA256"));
                mac.update(token, 0, token.length - 32);
                // The tag covers everything before the last 32 bytes and is compared with
                // MessageDigest.isEqual, whose running time does not depend on where the bytes
                // differ.
                z = MessageDigest.isEqual(ByteArrays.range(token.length - 32, token.length, token), mac.doFinal());
            }
            if (!z) {
                throw new TokenException("token HMAC invalid", 0);
            }
            // Decryption starts only after the tag matches, so altered data fails at the HMAC
            // before it reaches AES.
            byte[] iv = ByteArrays.range(0, 16, token);
            byte[] ciphertext = ByteArrays.range(16, token.length - 32, token);
            // With the 64-byte minimum the ciphertext is at least 16 bytes; a size that isn't a
            // multiple of 16 is rejected before AES sees it.
            if (ciphertext.length % 16 != 0) {
                throw new TokenException("token ciphertext not block aligned", 0);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(2, new SecretKeySpec(secondary, "AES"), new IvParameterSpec(iv));
            try {
                return cipher.doFinal(ciphertext);
            } catch (Exception unused) {
                throw new TokenException("token padding invalid", 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reads length bytes of data starting at offset
    public int encodeBase64(byte[] data, int offset, int length, ByteArrayOutputStream stream) throws IOException {
        // A negative length writes nothing and returns 0; a zero length also returns 0 through the
        // formula.
        if (length < 0) {
            return 0;
        }
        byte[] buffer = new byte[72];
        int remaining = length;
        int start = offset;
        while (remaining > 0) {
            // Input is taken in 54-byte chunks, each a multiple of three, so padding can appear
            // only in the last chunk and each full chunk fills 72 output characters.
            int chunk = Math.min(54, remaining);
            int chunkEnd = start + chunk;
            // limit stops the triple loop while at least three bytes remain in the chunk; the 1 or
            // 2 leftover bytes are handled after it.
            int limit = chunkEnd - 2;
            int out = 0;
            int pos = start;
            byte[] table = this.primary;
            while (pos < limit) {
                byte b1 = data[pos];
                int b2 = data[pos + 1] & 0xff;
                byte b3 = data[pos + 2];
                pos += 3;
                buffer[out] = table[b1 >>> 2 & 0x3f];
                buffer[out + 1] = table[(b1 << 4 | b2 >>> 4) & 0x3f];
                buffer[out + 2] = table[(b2 << 2 | (b3 & 0xff) >>> 6) & 0x3f];
                buffer[out + 3] = table[b3 & 0x3f];
                out += 4;
            }
            int left = chunk - (pos - start);
            if (left == 1) {
                int b1 = data[pos] & 0xff;
                buffer[out] = table[b1 >>> 2 & 0x3f];
                buffer[out + 1] = table[b1 << 4 & 0x3f];
                // One leftover byte encodes to two characters plus two padding bytes.
                buffer[out + 2] = 61;
                buffer[out + 3] = 61;
                out += 4;
            } else if (left == 2) {
                int b1 = data[pos] & 0xff;
                int b2 = data[pos + 1] & 0xff;
                buffer[out] = table[b1 >>> 2 & 0x3f];
                buffer[out + 1] = table[(b1 << 4 | b2 >>> 4) & 0x3f];
                buffer[out + 2] = table[b2 << 2 & 0x3f];
                // Two leftover bytes encode to three characters plus one padding byte.
                buffer[out + 3] = 61;
                out += 4;
            }
            stream.write(buffer, 0, out);
            remaining -= chunk;
            start = chunkEnd;
        }
        // Returns the encoded size: every started group of three bytes gives four characters, so 5
        // bytes return 8.
        return ((length + 2) / 3) * 4;
    }

    public final byte[] encryptToken(byte[] data) {
        try {
            byte[] iv = new byte[16];
            // A fresh random IV on each call means encrypting the same data twice gives different
            // tokens.
            Hashes.random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, new SecretKeySpec(secondary, "AES"), new IvParameterSpec(iv));
            byte[] ciphertext = cipher.doFinal(data);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(primary, "HmacSHA256"));
            // The tag covers the IV and then the ciphertext, the same bytes decryptToken checks.
            mac.update(iv);
            mac.update(ciphertext);
            byte[] body = ByteArrays.concat(iv, ciphertext);
            byte[] tag = mac.doFinal();
            // The output is 48 bytes plus the padded ciphertext; a 10-byte input pads to 16 and
            // gives a 64-byte token.
            return ByteArrays.concat(body, tag);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
