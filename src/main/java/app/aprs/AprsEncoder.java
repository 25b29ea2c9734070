package app.aprs;

import app.text.Charsets;
import app.text.DoubleParser;
import app.text.StringUtils;

import java.util.Locale;

/**
 * Encodes and parses APRS packets.
 *
 * APRS position format: !DDMM.MMN/DDDMM.MMEscomment
 * APRS message format: :ADDRESSEE:text{msgid
 */
public final class AprsEncoder {

    /**
     * Encode an APRS message packet.
     * Format: :ADDRESSEE:text{msgid
     * Addressee is padded to 9 characters.
     */
    public static byte[] encodeMessage(String to, String text, String msgId) {
        // The addressee field is fixed at 9 characters so the colon after it always falls at the
        // same offset in the packet.
        String addressee = StringUtils.padEnd(9, to);
        // An empty msgId leaves out the "{" suffix entirely; a null msgId throws here.
        String packet = msgId.isEmpty()
            ? ":" + addressee + ":" + text
            : ":" + addressee + ":" + text + "{" + msgId;
        return packet.getBytes(Charsets.UTF_8);
    }

    /**
     * Encode an APRS position packet (uncompressed).
     * Format: !DDMM.MMN/DDDMM.MMEscomment
     * Uses '/' as symbol table and '-' as symbol code.
     */
    public static byte[] encodePosition(double lat, double lon, String comment) {
        double absLat = Math.abs(lat);
        char latDir = lat >= 0 ? 'N' : 'S';
        // Casting the absolute value truncates to whole degrees. For example, -33.8675 gives 33
        // degrees and 0.8675 * 60 = 52.05 minutes, encoded as "3352.05S".
        int latDeg = (int) absLat;
        double latMin = (absLat - latDeg) * 60.0;

        double absLon = Math.abs(lon);
        char lonDir = lon >= 0 ? 'E' : 'W';
        int lonDeg = (int) absLon;
        double lonMin = (absLon - lonDeg) * 60.0;

        // APRS position: ! DDMM.MMN / DDDMM.MME s comment
        // The decimal separator must always be '.', whatever the device locale.
        String packet = String.format(Locale.US, "!%02d%05.2f%c/%03d%05.2f%c-%s",
            latDeg, latMin, latDir,
            lonDeg, lonMin, lonDir,
            comment);
        return packet.getBytes(Charsets.UTF_8);
    }

    /**
     * Parse APRS position data into a TleSource.
     * Expects format after the APRS data identifier: DDMM.MMN/DDDMM.MME
     */
    public static AprsPacket parsePosition(AprsPacket source, String raw) {
        // Anything shorter than 19 characters cannot hold latitude (8), symbol table (1),
        // longitude (9) and symbol code (1). The raw text becomes the comment, with a zero
        // position.
        if (raw.length() < 19) {
            return AprsPacket.copy(source, 0.0, 0.0, null, raw, null, null, null, 3967);
        }

        // Offsets: 0-7 latitude, 8 symbol table, 9-17 longitude, 18 symbol code, 19 onward
        // comment.
        String latStr = raw.substring(0, 8);
        Double normLat = null;
        if (latStr.length() == 8) {
            Double latDeg = DoubleParser.parseDoubleOrNull(latStr.substring(0, 2));
            if (latDeg != null) {
                double degVal = latDeg.doubleValue();
                Double latMin = DoubleParser.parseDoubleOrNull(latStr.substring(2, 7));
                if (latMin != null) {
                    // For example, "4903.50N" gives 49 + 3.50 / 60 = 49.0583.
                    double val = degVal + (latMin.doubleValue() / 60.0);
                    // Only 'S' negates; any other hemisphere character is treated as north.
                    normLat = latStr.charAt(7) == 'S' ? -val : val;
                }
            }
        }

        if (normLat == null) {
            return AprsPacket.copy(source, 0.0, 0.0, null, raw, null, null, null, 3967);
        }

        String lonStr = raw.substring(9, 18);
        Double normLon = null;
        if (lonStr.length() == 9) {
            Double lonDeg = DoubleParser.parseDoubleOrNull(lonStr.substring(0, 3));
            if (lonDeg != null) {
                double degVal = lonDeg.doubleValue();
                Double lonMin = DoubleParser.parseDoubleOrNull(lonStr.substring(3, 8));
                if (lonMin != null) {
                    double val = degVal + (lonMin.doubleValue() / 60.0);
                    // Only 'W' negates, so "07201.75W" gives -72.0292.
                    normLon = lonStr.charAt(8) == 'W' ? -val : val;
                }
            }
        }

        if (normLon == null) {
            return AprsPacket.copy(source, 0.0, 0.0, null, raw, null, null, null, 3967);
        }

        // The symbol is the table character followed by the code character.
        String symbol = "" + raw.charAt(8) + raw.charAt(18);
        String comment = raw.length() > 19 ? raw.substring(19) : "";

        return AprsPacket.copy(source, normLat.doubleValue(), normLon.doubleValue(), symbol, comment, null, null, null, 3855);
    }
}
