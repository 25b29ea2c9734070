// The key of a vector image parsed from a resource: the theme it was inflated with.
package B0;

import android.content.res.Resources;

import java.util.Objects;

public final class b_2 {
    public final Resources.Theme theme;

    public b_2(Resources.Theme theme) {
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && Objects.equals(((b_2) o).theme, theme);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(theme);
    }
}
