/*
 * Wraps a Resources.Theme as a key whose identity is the theme alone; a fixed integer id is mixed
 * into the hash and printed by toString but never compared.
 */
package app.resources;

import app.check.Intrinsics;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme) {
        this.theme = theme;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.theme, ((ThemeKey) obj).theme);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant adds the same offset to every hash, so equal themes still yield equal
        // hashes.
        return Integer.hashCode(2130968577) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=2130968577)";
    }
}
