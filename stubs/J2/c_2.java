// Hands on to kotlin.text.StringsKt.lineSequence (the code builds it as J2.c_2(text, 2)).
package J2;

import java.util.Iterator;

/** A sequence over a value; kind 2: the lines of a CharSequence (lineSequence()). */
public final class c_2 implements kotlin.sequences.Sequence<String> {
    private final Object value;
    private final int kind;

    public c_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        if (kind != 2) {
            throw new IllegalArgumentException("sequence kind " + kind);
        }
        return kotlin.text.StringsKt.lineSequence((CharSequence) value).iterator();
    }
}
