/*
 * Immutable emergency record holding a type and a text, compared, hashed and printed by both
 * values.
 */
package app.cot;

import M2.k_2;
import app.ui2.TextHelpers;

public final class CotEmergency {
    public final String text;
    public final String type;

    /**
     * Arguments are type first, then text.
     */
    public CotEmergency(String type, String text) {
        k_2.f(text, "text");
        this.type = type;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotEmergency)) {
            return false;
        }
        CotEmergency cotEmergency = (CotEmergency) other;
        if (!k_2.a(this.type, cotEmergency.type) || !k_2.a(this.text, cotEmergency.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes type.hashCode() * 31 + text.hashCode(); type is dereferenced as well, so it
        // must be non-null for hashing.
        int result = this.type.hashCode() * 31;
        return this.text.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CotEmergency(type=");
        sb.append(this.type);
        sb.append(", text=");
        return TextHelpers.appendTwo(sb, this.text, ")");
    }
}
