package app.directory;

/** The msgpack/hex helpers of {@link ByteUtils} under the name LXMF's message classes call. */
public final class ByteFormat {
    private ByteFormat() {
    }

    /** MessagePack encoding of a value tree. */
    public static byte[] serialize(LxmfFieldValue value) {
        return ByteUtils.encode(value);
    }

    /** Lower-case hex, two digits per byte. */
    public static String toHex(byte[] data) {
        return ByteUtils.toHex(data);
    }

    /** Appends ` name="value"` with the value escaped (CotEmitter; hands on to app.cot.CotXml). */
    public static void appendAttribute(StringBuilder sb, String name, String value) {
        app.cot.CotXml.appendAttribute(sb, name, value);
    }

    /** Escapes the XML special characters (CotEmitter; hands on to app.cot.CotXml). */
    public static String escapeXml(String text) {
        return app.cot.CotXml.escapeXml(text);
    }

    /** A point attribute, or null (CotEmitter.parse; hands on to app.cot.CotXml). */
    public static String childText(org.w3c.dom.Node node, String name) {
        return app.cot.CotXml.childText(node, name);
    }

    /** A CoT detail element read back (CotEmitter.parse; hands on to app.cot.CotXml). */
    public static app.cot.CotDetail parseDetail(org.w3c.dom.Node detail) {
        return app.cot.CotXml.parseDetail(detail);
    }
}
