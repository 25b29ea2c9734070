/*
 * Z_2 result that carries decoded text, whether it was encrypted and a one-byte codec tag.
 * Equality and hashing cover all three fields.
 */
package app.sms;

import I3.Z_2;

public final class TextResult extends Z_2 {
    public final byte codec;
    public final boolean encrypted;
    public final String text;

    public TextResult(String text, boolean encrypted, byte codec) {
        super(0);
        this.text = text;
        this.encrypted = encrypted;
        this.codec = codec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextResult)) {
            return false;
        }
        TextResult textResult = (TextResult) obj;
        if (!M2.k_2.a(this.text, textResult.text)) {
            return false;
        }
        if (this.encrypted != textResult.encrypted) {
            return false;
        }
        return this.codec == textResult.codec;
    }

    public final int hashCode() {
        // text.hashCode() is called directly, so a null text would throw here. The codec byte is
        // added last.
        return Byte.hashCode(this.codec) + k.t_2.b(this.text.hashCode() * 31, 31, this.encrypted);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Text(text=");
        sb.append(this.text);
        sb.append(", encrypted=");
        sb.append(this.encrypted);
        sb.append(", codec=");
        // The output looks like Text(text=hi, encrypted=false, codec=1).
        return A.b_2.n(sb, this.codec, ")");
    }
}
