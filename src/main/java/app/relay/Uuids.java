/*
 * Creates, formats, parses and checks UUID strings in the 8-4-4-4-12 hex layout. generateUuidV7
 * fills 16 bytes from a shared SecureRandom, overwrites the first six with a millisecond time and
 * sets the version 7 and variant bits, then formatUuid turns the bytes into hyphenated text.
 * parseUuid turns text back into 16 bytes or returns null, and isValidUuid additionally requires
 * version 7 and the RFC 4122 variant.
 */
package app.relay;

import app.ble.FirmwareLambdaDispatcher;
import bits.BitUtils;
import bytes.ByteArrays;
import app.check.Intrinsics;
import app.directory.AppScaffold;
import app.ui2.TextHelpers;

import java.security.SecureRandom;

public abstract class Uuids {
    public static final SecureRandom random = new SecureRandom();

    public static String formatUuid(byte[] bytes) {
        // The substrings below require hex to hold at least 32 characters, split 8, 4, 4, 4 and 12
        // and rejoined with hyphens.
        String hex = ByteArrays.toText(bytes, "", new FirmwareLambdaDispatcher(18), 30);
        String hex2 = hex.substring(0, 8);
        Intrinsics.checkNotNullExpressionValue(hex2, "substring(...)");
        String hex3 = hex.substring(8, 12);
        Intrinsics.checkNotNullExpressionValue(hex3, "substring(...)");
        String hex4 = hex.substring(12, 16);
        Intrinsics.checkNotNullExpressionValue(hex4, "substring(...)");
        String hex5 = hex.substring(16, 20);
        Intrinsics.checkNotNullExpressionValue(hex5, "substring(...)");
        String hex6 = hex.substring(20, 32);
        Intrinsics.checkNotNullExpressionValue(hex6, "substring(...)");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(hex2);
        sb2.append("-");
        sb2.append(hex3);
        BitUtils.appendAll(sb2, "-", hex4, "-", hex5);
        return TextHelpers.appendTwo(sb2, "-", hex6);
    }

    /**
     * Only forwards the call, so every id made here is version 7.
     */
    public static String generateUuid(long j) {
        return generateUuidV7(j);
    }

    public static String generateUuidV7(long millis) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        // Clamps negative times to 0 so that no set sign bits land in the timestamp bytes.
        if (millis < 0) {
            millis = 0;
        }
        // Writes the low 48 bits of millis big-endian into bytes 0 to 5, and drops any higher
        // bits. Byte i takes the eight bits starting at (5 - i) * 8, so byte 0 gets bits 40 to 47
        // and byte 5 bits 0 to 7; e.g. millis 0x010203040506 gives bytes 01 02 03 04 05 06.
        for (int i = 0; i < 6; i++) {
            bytes[i] = (byte) (millis >>> ((5 - i) * 8));
        }
        // Keeps the low nibble of byte 6 and sets the high nibble to 7 (112 is 0x70), the version
        // that isValidUuid checks.
        bytes[6] = (byte) ((bytes[6] & 15) | 112);
        // Keeps the low six bits of byte 8 and sets the top two to binary 10 (-128 is 0x80 as a
        // byte), the variant that isValidUuid requires.
        bytes[8] = (byte) ((bytes[8] & 63) | -128);
        return formatUuid(bytes);
    }

    public static byte[] parseUuid(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        // Rejects anything that is not exactly 36 characters with hyphens at positions 8, 13, 18
        // and 23, so the substring calls below stay in range.
        if (str.length() != 36 || str.charAt(8) != '-' || str.charAt(13) != '-' || str.charAt(18) != '-' || str.charAt(23) != '-') {
            return null;
        }
        String substring = str.substring(0, 8);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String substring2 = str.substring(9, 13);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        String substring3 = str.substring(14, 18);
        Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
        String substring4 = str.substring(19, 23);
        Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
        String substring5 = str.substring(24, 36);
        Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
        StringBuilder concat = new StringBuilder().append(substring).append(substring2).append(substring3);
        String hex = TextHelpers.appendTwo(concat, substring4, substring5);
        int length = hex.length();
        for (int i = 0; i < length; i++) {
            char charAt = hex.charAt(i);
            // Accepts only 0-9 and lowercase a-f, with ':' and 'g' as the exclusive upper bounds.
            // Uppercase hex therefore makes the whole string invalid, and the check keeps parseInt
            // below from failing.
            if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) {
                return null;
            }
        }
        byte[] bytes = new byte[16];
        // Each byte comes from two hex digits. Values above 127 wrap when cast; e.g. "ff" parses
        // to 255 and is stored as -1.
        for (int i2 = 0; i2 < 16; i2++) {
            int i3 = i2 * 2;
            String substring6 = hex.substring(i3, i3 + 2);
            Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
            AppScaffold.checkRadix(16);
            bytes[i2] = (byte) Integer.parseInt(substring6, 16);
        }
        return bytes;
    }

    public static boolean isValidUuid(String str) {
        boolean variantOk;
        Intrinsics.checkNotNullParameter(str, "s");
        byte[] parseUuid = parseUuid(str);
        if (parseUuid != null) {
            // Masking with 255 before shifting drops sign extension. The top two bits of byte 8
            // must be 2 (binary 10), and the high nibble of byte 6 must be 7.
            int i = (parseUuid[8] & 255) >>> 6;
            boolean versionOk = true;
            if (i == 2) {
                variantOk = true;
            } else {
                variantOk = false;
            }
            if ((parseUuid[6] & 255) >>> 4 != 7) {
                versionOk = false;
            }
            if (variantOk && versionOk) {
                return true;
            }
            return false;
        }
        return false;
    }
}
