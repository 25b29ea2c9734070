package app.welrora.delivery;

import app.check.Checks;
import app.ui2.TextHelpers;

import java.util.Arrays;
import java.util.Map;

public final class Attachment {

    public final byte[] data;

    public final String format;
    public final int mode;

    public final String kind;

    public Attachment(String kind, int i, String format, byte[] data) {
        Checks.checkParameter(kind, "kind");
        Checks.checkParameter(format, "format");
        Checks.checkParameter(data, "data");
        this.kind = kind;
        this.mode = i;
        this.format = format;
        this.data = data;
    }

    // Bit 2 of defaults selects mode 0, bit 4 an empty format.
    public Attachment(String kind, int i, String format, byte[] data, int defaults) {
        this(kind, (defaults & 2) != 0 ? 0 : i, (defaults & 4) != 0 ? "" : format, data);
    }

    /**
     * Anything not matched falls back to application/octet-stream, for example audio mode 10 or
     * image format "JPG".
     */
    public final String getMimeType() {
        if (Checks.areEqual(this.kind, "audio")) {
            int i = this.mode;
            // Modes 1-9 are Codec2 audio, 16-25 Ogg audio.
            return (1 > i || i >= 10) ? (16 > i || i >= 26) ? "application/octet-stream" : "audio/ogg" : "audio/codec2";
        }
        if (Checks.areEqual(this.kind, "image")) {
            String str = this.format;
            // Format is never null here, the constructor checks it; matching is case-sensitive.
            switch (str) {
                case "jpg":
                    return "image/jpeg";
                case "png":
                    return "image/png";
                case "jpeg":
                    return "image/jpeg";
                case "avif":
                    return "image/avif";
                case "gif":
                    return "image/gif";
                case "bmp":
                    return "image/bmp";
                case "webp":
                    return "image/webp";
                default:
                    return "application/octet-stream";
            }
        }
        return "application/octet-stream";
    }

    /**
     * Returns null when valid, otherwise a message.
     */
    public final String validate() {
        // Empty data is rejected before the kind is looked at.
        if (this.data.length == 0) {
            return "attachment has no bytes";
        }
        if (Checks.areEqual(this.kind, "audio")) {
            // Valid modes come from the codec tables, not from the ranges in getMimeType; 255 is
            // also accepted but gets a generic MIME type.
            if (((Map) CodecModes.codec2Modes).containsKey(Integer.valueOf(this.mode)) || ((Map) CodecModes.opusModes).containsKey(Integer.valueOf(this.mode)) || this.mode == 255) {
                return null;
            }
            // Mode 300 shows as "unknown audio mode 0x12c"; the width is a minimum, not a cap.
            return String.format("unknown audio mode 0x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(this.mode)}, 1));
        }
        if (!Checks.areEqual(this.kind, "image")) {
            return TextHelpers.wrap("unknown attachment kind \"", this.kind, "\"");
        }
        if (this.format.length() == 0 || this.format.length() > 8) {
            return "image format must be 1 to 8 characters";
        }
        int length = this.format.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = this.format.charAt(i);
            // '{' follows 'z' and ':' follows '9', so only a-z and 0-9 pass; "webp" is valid,
            // "WebP" is not.
            boolean z = 'a' <= cCharAt && cCharAt < '{';
            if (!z) {
                if (!('0' <= cCharAt && cCharAt < ':')) {
                    return "image format must be lower-case letters and digits";
                }
            }
        }
        return null;
    }
}
