package app.chat.ui;

import java.util.Comparator;

/** Compares {@link SkySignal} entries by their {@code atSec} value. */
public final class ValueComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be SkySignal instances, or a ClassCastException is thrown.
        return e4.l_2.f(((SkySignal) first).atSec, ((SkySignal) second).atSec);
    }
}
