package app.directory;

import app.kotlin.unit.Pair;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Non-UI byte helpers: hex text, big-endian integers and MessagePack encoding of the msgpack
 * value tree. Composable members of this merged class live elsewhere.
 */
public final class ByteUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private ByteUtils() {
    }

    /** Lower-case hex, two digits per byte, no separators. */
    public static String toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            int b = data[i] & 0xff;
            out[i * 2] = HEX[b >>> 4];
            out[i * 2 + 1] = HEX[b & 0x0f];
        }
        return new String(out);
    }

    /** Same as {@link #toHex}. */
    public static String toHexString(byte[] data) {
        return toHex(data);
    }

    /** Modifier.alpha(alpha): draws the content with the given opacity. */
    public static X.p_2 alpha(X.p_2 modifier, float alpha) {
        return (X.p_2) (Object) androidx.compose.ui.draw.AlphaKt.alpha(
                (androidx.compose.ui.Modifier) (Object) modifier, alpha);
    }

    /** value as a big-endian unsigned number of length bytes (zero-padded on the left). */
    public static byte[] intToBytes(int length, int value) {
        byte[] out = new byte[length];
        long v = value & 0xffffffffL;
        for (int i = length - 1; i >= 0 && v != 0; i--) {
            out[i] = (byte) v;
            v >>>= 8;
        }
        return out;
    }

    /** MessagePack encoding of value (see {@link #encode}). */
    public static byte[] packValue(Object value) {
        return encode(value);
    }

    /**
     * MessagePack encoding of a value tree (NilValue, BoolValue, IntValue, FloatValue, StringValue,
     * BinaryValue, BytesValue, ListValue, MapValue), the inverse of app.hash.MsgPackReader: ints in the
     * shortest form, floats as float64, BinaryValue as bin, BytesValue (a whole ext item kept with
     * its header) copied as is, MapValue entries as Pairs in order.
     */
    public static byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, value);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, Object value) {
        if (value == null || value instanceof NilValue) {
            out.write(0xc0);
        } else if (value instanceof BoolValue) {
            out.write(((BoolValue) value).value ? 0xc3 : 0xc2);
        } else if (value instanceof IntValue) {
            IntValue iv = (IntValue) value;
            writeInt(out, iv.value, iv.uint64);
        } else if (value instanceof FloatValue) {
            out.write(0xcb);
            writeBE(out, Double.doubleToLongBits(((FloatValue) value).value), 8);
        } else if (value instanceof StringValue) {
            byte[] b = ((StringValue) value).value.getBytes(StandardCharsets.UTF_8);
            int n = b.length;
            if (n < 32) {
                out.write(0xa0 | n);
            } else if (n < 0x100) {
                out.write(0xd9);
                writeBE(out, n, 1);
            } else if (n < 0x10000) {
                out.write(0xda);
                writeBE(out, n, 2);
            } else {
                out.write(0xdb);
                writeBE(out, n, 4);
            }
            out.write(b, 0, n);
        } else if (value instanceof BinaryValue) {
            byte[] b = ((BinaryValue) value).data;
            int n = b.length;
            if (n < 0x100) {
                out.write(0xc4);
                writeBE(out, n, 1);
            } else if (n < 0x10000) {
                out.write(0xc5);
                writeBE(out, n, 2);
            } else {
                out.write(0xc6);
                writeBE(out, n, 4);
            }
            out.write(b, 0, n);
        } else if (value instanceof BytesValue) {
            byte[] b = ((BytesValue) value).data;
            out.write(b, 0, b.length);
        } else if (value instanceof ListValue) {
            List items = ((ListValue) value).items;
            writeHeader(out, items.size(), 0x90, 0xdc, 0xdd);
            for (Object item : items) {
                write(out, item);
            }
        } else if (value instanceof MapValue) {
            List entries = ((MapValue) value).entries;
            writeHeader(out, entries.size(), 0x80, 0xde, 0xdf);
            for (Object entry : entries) {
                Pair pair = (Pair) entry;
                write(out, pair.first);
                write(out, pair.second);
            }
        } else {
            throw new IllegalArgumentException("cannot pack " + value.getClass().getName());
        }
    }

    private static void writeHeader(ByteArrayOutputStream out, int n, int fix, int code16, int code32) {
        if (n < 16) {
            out.write(fix | n);
        } else if (n < 0x10000) {
            out.write(code16);
            writeBE(out, n, 2);
        } else {
            out.write(code32);
            writeBE(out, n, 4);
        }
    }

    private static void writeInt(ByteArrayOutputStream out, long v, boolean uint64) {
        if (uint64) {
            out.write(0xcf);
            writeBE(out, v, 8);
        } else if (v >= 0) {
            if (v < 0x80) {
                out.write((int) v);
            } else if (v < 0x100) {
                out.write(0xcc);
                writeBE(out, v, 1);
            } else if (v < 0x10000) {
                out.write(0xcd);
                writeBE(out, v, 2);
            } else if (v < 0x100000000L) {
                out.write(0xce);
                writeBE(out, v, 4);
            } else {
                out.write(0xcf);
                writeBE(out, v, 8);
            }
        } else if (v >= -32) {
            out.write((int) (v & 0xff));
        } else if (v >= Byte.MIN_VALUE) {
            out.write(0xd0);
            writeBE(out, v, 1);
        } else if (v >= Short.MIN_VALUE) {
            out.write(0xd1);
            writeBE(out, v, 2);
        } else if (v >= Integer.MIN_VALUE) {
            out.write(0xd2);
            writeBE(out, v, 4);
        } else {
            out.write(0xd3);
            writeBE(out, v, 8);
        }
    }

    private static void writeBE(ByteArrayOutputStream out, long v, int size) {
        for (int i = size - 1; i >= 0; i--) {
            out.write((int) (v >>> (i * 8)) & 0xff);
        }
    }

    /** The offline map archive layer (app.ui2.MapFileLayer), as CallbackDispatcher draws it. */
    public static void MapFileLayer(org.osmdroid.views.MapView mapView, app.db.NamedFile source, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.MapFileLayer(mapView, source, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /**
     * A scanned or imported contact card: a card that verifies is put in state with its source
     * (a kotlin.Pair of contacts.ContactIdentity and contacts.ContactSource) for the screen to
     * confirm; anything else is reported in a toast and state is left as it is.
     */
    public static void handleScannedValue(android.content.Context context, L.b0_2 state, String value,
                                          contacts.ContactSource source) {
        contacts.ContactIdentity identity;
        try {
            identity = contacts.ContactIdentity.parse(value.trim());
        } catch (IllegalArgumentException e) {
            android.widget.Toast.makeText(context, "Not a contact card: " + e.getMessage(), android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        state.setValue(new kotlin.Pair(identity, source));
    }
}
