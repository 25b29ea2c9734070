/*
 * A Source that is also a no-argument thunk returning one value.
 */
package app.callbacks;

import app.compose.function.Thunk;

public interface ValueSource
extends Source,
Thunk {
    public Object get();
}
