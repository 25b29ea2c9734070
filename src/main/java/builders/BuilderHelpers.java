package builders;

import app.talrofen.util.HashUtils;

/** The data-class hash step for a nullable value, under the name NodeSignal uses; see HashUtils. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** (acc + (text == null ? 0 : text.hashCode())) * multiplier. */
    public static int hashString(int acc, int multiplier, Object text) {
        return HashUtils.combine(acc, multiplier, text);
    }
}
