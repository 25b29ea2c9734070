/*
 * Payload variant holding text, a sealed flag and an optional PayloadCodec. Equality covers all
 * three fields. text must be non-null for hashCode, while a null chain is allowed.
 */
package app.dispatch;

import app.bits.BitUtils;
import app.check.Checks;

public final class TextPayload implements Payload {
    public final String text;
    public final boolean sealed;
    public final PayloadCodec chain;


    public TextPayload(String text, boolean sealed, PayloadCodec chain) {
        this.text = text;
        this.sealed = sealed;
        this.chain = chain;
    }


    @Override
    public final boolean equals(Object other) {
        // The identity case is reached through the else branch; any non-TextPayload or a
        // mismatched field returns false.
        if (this != other) {
            if (other instanceof TextPayload) {
                TextPayload that = (TextPayload)other;
                if (Checks.isEqual(text, that.text)
                        && sealed == that.sealed
                        && chain == that.chain) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = text.hashCode() * 31;
        int withSealed = BitUtils.combineBoolean(hash, 31, sealed);
        PayloadCodec codec = chain;
        int chainHash;
        // A null chain contributes 0, so two payloads with no codec hash alike when text and
        // sealed match.
        if (codec == null) {
            chainHash = 0;
        } else {
            chainHash = codec.hashCode();
        }
        return chainHash + withSealed;
    }

    @Override
    public final String toString() {
        // Prints with the short prefix Text(...) rather than the class name.
        return "Text(text=" + text + ", sealed=" + sealed + ", chain=" + chain + ")";
    }
}
