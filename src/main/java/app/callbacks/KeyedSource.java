/*
 * A Source that is also a one-argument function, with keyed lookup and reset.
 */
package app.callbacks;

import app.compose.function.Function1;

public interface KeyedSource
extends Source,
Function1 {
    public void reset();

    public Object get(Object key);
}
