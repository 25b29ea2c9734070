/*
 * Calls a one-argument callback with a stored string when invoked, for use as a no-argument
 * action. Only variant 6 changes the value before the call; every other variant, including unknown
 * numbers, passes it through unchanged.
 */
package app.ui2;

import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import strings.StringUtils;

public final class StringActionInvoker implements Thunk {
    public final int variant;
    public final Function1 callback;
    public final String value;

    /**
     * The argument order is variant, value, callback, which differs from the field order.
     */
    public StringActionInvoker(int _variant, String _value, Function1 _callback) {
        variant = _variant;
        callback = _callback;
        value = _value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
        case 0:
        callback.invoke(value);
        return Unit.INSTANCE;
        case 1:
        callback.invoke(value);
        return Unit.INSTANCE;
        case 2:
        callback.invoke(value);
        return Unit.INSTANCE;
        case 3:
        callback.invoke(value);
        return Unit.INSTANCE;
        case 4:
        callback.invoke(value);
        return Unit.INSTANCE;
        case 5:
        callback.invoke(value);
        return Unit.INSTANCE;
        case 6:
        final String val = value;
        // A blank value falls back to "satellite"
        final String text = StringUtils.isBlank(val) ? "satellite" : val;
        // Any non-blank value is passed on exactly as stored, without trimming.
        callback.invoke(text);
        return Unit.INSTANCE;
        default:
        callback.invoke(value);
        return Unit.INSTANCE;
        }
    }
}
