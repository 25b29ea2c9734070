// Holds the link-local prefix pattern (a compiled kotlin.text.Regex's java.util.regex.Pattern).
package I3;

import java.util.regex.Pattern;

public final class l_2 {
    /** "fe80:" followed by hex digits and "::": a link-local prefix with a scope part, as Reticulum strips it. */
    public static final l_2 q = new l_2(Pattern.compile("fe80:[0-9a-f]*::"));

    /** The pattern. */
    public final Pattern c;

    private l_2(Pattern pattern) {
        this.c = pattern;
    }
}
