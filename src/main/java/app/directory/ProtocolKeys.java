package app.directory;

/** Formatting of protocol keys and ids (link ids, destination hashes). */
public final class ProtocolKeys {
    private ProtocolKeys() {
    }

    /** The bytes as lower-case hex, two digits each; null gives "null". */
    public static String toHexStringLower(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
