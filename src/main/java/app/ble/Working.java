/*
 * Progress status with a message and an optional fraction. text must be non-null, while fraction
 * may be null.
 */
package app.ble;

import app.check.KotlinChecks;

public final class Working extends StatusBase {
    public final String text;
    public final Float fraction;

    public Working(String text, Float fraction) {
        super();
        KotlinChecks.checkNotNullParameter(text, "text");
        this.text = text;
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Working)) return false;
        Working o = (Working) other;
        if (!KotlinChecks.areEqual(this.text, o.text)) return false;
        if (!KotlinChecks.areEqual(this.fraction, o.fraction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is the hash of text times 31 plus the hash of fraction. A null fraction adds 0,
        // the same as 0.0f does, but equals still tells the two apart.
        int h = this.text.hashCode() * 31;
        h = h + (this.fraction == null ? 0 : this.fraction.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "Working(text=" + this.text + ", fraction=" + this.fraction + ")";
    }
}
