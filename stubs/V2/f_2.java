// A regex match, as kotlin.text.MatcherMatchResult (not public in the Kotlin library).
package V2;

import java.util.regex.Matcher;

public final class f_2 {
    private final Matcher matcher;

    public f_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    /** groupValues. */
    public e_2 a() {
        return new e_2(matcher.toMatchResult());
    }

}
