// A compiled pattern, as kotlin.text.Regex (whose pattern field is private); c is the java.util.regex.Pattern.
package V2;

import java.util.regex.Pattern;

public final class g_2 {
    public final Pattern c;

    public g_2(String pattern) {
        c = Pattern.compile(pattern);
    }

}
