// Hands on to kotlin.text.StringsKt.lineSequence (the lines of a text, as kotlin.text.LinesIterator).
package V2;

import java.util.Iterator;
import kotlin.text.StringsKt;

public final class d_2 implements Iterator<String> {
    private final Iterator<String> lines;

    public d_2(CharSequence text) {
        lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
