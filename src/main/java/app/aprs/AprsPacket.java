package app.aprs;

import java.util.Objects;

/**
 * One decoded APRS packet: the header (source, destination, digipeater path), the data type
 * character and the raw info field, plus what the info field decoded to (position, symbol and
 * comment, or a message's text, addressee and id).
 *
 * The mask arguments follow Kotlin's default-argument convention: bit n set means parameter n
 * takes its default (in copy: keeps the original's value). Parameter order: 0 callsign,
 * 1 destination, 2 path, 3 label, 4 lat, 5 lon, 6 symbol, 7 comment, 8 text, 9 service
 * (addressee), 10 messageId, 11 raw.
 */
public final class AprsPacket {
    /** Source callsign, e.g. "N0CALL-7". */
    public final String callsign;
    /** Destination field (first path element), e.g. "APMSHT". */
    public final String destination;
    /** Digipeater path joined with ',', empty when none. */
    public final String path;
    /** APRS data type identifier (first info character), '\0' when the info field is empty. */
    public final char label;
    public final double lat;
    public final double lon;
    /** Symbol table character followed by the symbol code, empty when no position. */
    public final String symbol;
    public final String comment;
    /** Message text (':' packets). */
    public final String text;
    /** Message addressee, trimmed (':' packets). */
    public final String service;
    /** Message id after '{', empty when none. */
    public final String messageId;
    /** The whole info field. */
    public final String raw;

    public AprsPacket(String callsign, String destination, String path, char label, double lat, double lon,
                      String symbol, String comment, String text, String service, String messageId, String raw) {
        this.callsign = callsign;
        this.destination = destination;
        this.path = path;
        this.label = label;
        this.lat = lat;
        this.lon = lon;
        this.symbol = symbol;
        this.comment = comment;
        this.text = text;
        this.service = service;
        this.messageId = messageId;
        this.raw = raw;
    }

    /** Header-only packet; the defaulted parameters (mask bits) take their default values. */
    public AprsPacket(String callsign, String destination, String path, char label, String raw, int mask) {
        this((mask & 1) != 0 ? "" : callsign,
                (mask & 2) != 0 ? "" : destination,
                (mask & 4) != 0 ? "" : path,
                (mask & 8) != 0 ? '\0' : label,
                0.0, 0.0, "", "", "", "", "",
                (mask & 2048) != 0 ? "" : raw);
    }

    /** Copy of packet with the parameters whose mask bit is clear replaced. */
    public static AprsPacket copy(AprsPacket packet, double lat, double lon, String symbol, String comment,
                                  String text, String service, String messageId, int mask) {
        return new AprsPacket(packet.callsign, packet.destination, packet.path, packet.label,
                (mask & 16) != 0 ? packet.lat : lat,
                (mask & 32) != 0 ? packet.lon : lon,
                (mask & 64) != 0 ? packet.symbol : symbol,
                (mask & 128) != 0 ? packet.comment : comment,
                (mask & 256) != 0 ? packet.text : text,
                (mask & 512) != 0 ? packet.service : service,
                (mask & 1024) != 0 ? packet.messageId : messageId,
                packet.raw);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AprsPacket)) return false;
        AprsPacket p = (AprsPacket) o;
        return label == p.label && Double.compare(lat, p.lat) == 0 && Double.compare(lon, p.lon) == 0
                && Objects.equals(callsign, p.callsign) && Objects.equals(destination, p.destination)
                && Objects.equals(path, p.path) && Objects.equals(symbol, p.symbol)
                && Objects.equals(comment, p.comment) && Objects.equals(text, p.text)
                && Objects.equals(service, p.service) && Objects.equals(messageId, p.messageId)
                && Objects.equals(raw, p.raw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(callsign, destination, path, label, lat, lon, symbol, comment, text, service,
                messageId, raw);
    }

    @Override
    public String toString() {
        return "AprsPacket(callsign=" + callsign + ", destination=" + destination + ", path=" + path
                + ", label=" + label + ", lat=" + lat + ", lon=" + lon + ", symbol=" + symbol
                + ", comment=" + comment + ", text=" + text + ", service=" + service
                + ", messageId=" + messageId + ", raw=" + raw + ")";
    }
}
