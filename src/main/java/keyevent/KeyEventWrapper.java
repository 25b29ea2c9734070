/*
 * Wraps an Android KeyEvent as a value: equality defers to Checks.areEqual on the wrapped events,
 * and hashing to the event's own hashCode.
 */
package keyevent;

import app.check.Checks;

import android.view.KeyEvent;

public final class KeyEventWrapper {

    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(final KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(final Object other) {
        return (other instanceof KeyEventWrapper) && Checks.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) other).nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the wrapped event is null.
        return nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
    }
}
