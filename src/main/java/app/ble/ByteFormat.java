package app.ble;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * A byte as two lowercase hex digits, the transform the firmware card joins a SHA-256 digest
 * with. The kind (3, the card's) picks nothing else: every kind formats the same way.
 */
public final class ByteFormat implements Function1<Object, Object> {
    public final int kind;

    public ByteFormat(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format(Locale.ROOT, "%02x", ((Byte) value) & 0xff);
    }
}
