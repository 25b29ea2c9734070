// Hands on to kotlin.text.Charsets (UTF-8 and US-ASCII).
package V2;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a {
    private a() {
    }

    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.US_ASCII;
}
