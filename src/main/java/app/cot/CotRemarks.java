/*
 * Immutable remark with a source, a text, a field named to, and a time string, compared, hashed
 * and printed over all four.
 */
package app.cot;

import M2.k_2;
import app.talrofen.util.HashUtils;
import app.ui2.TextHelpers;

public final class CotRemarks {
    public final String source;
    public final String text;
    public final String time;
    public final String to;

    public CotRemarks(String source, String text, String to, String time) {
        k_2.f(source, "source");
        k_2.f(text, "text");
        this.source = source;
        this.text = text;
        this.to = to;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotRemarks)) {
            return false;
        }
        CotRemarks cotRemarks = (CotRemarks) other;
        if (!k_2.a(this.source, cotRemarks.source) || !k_2.a(this.text, cotRemarks.text) || !k_2.a(this.to, cotRemarks.to) || !k_2.a(this.time, cotRemarks.time)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // source.hashCode() * 31 is combined with text and then to, and time.hashCode() is added
        // last; source and time are dereferenced, so both must be non-null to hash.
        return this.time.hashCode() + HashUtils.combine(HashUtils.combine(this.source.hashCode() * 31, 31, this.text), 31, this.to);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CotRemarks(source=");
        sb.append(this.source);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", time=");
        return TextHelpers.appendTwo(sb, this.time, ")");
    }
}
