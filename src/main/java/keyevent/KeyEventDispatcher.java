/*
 * Key-event node that wraps each KeyEvent in a KeyEventWrapper and passes it to preKeyListener or
 * keyListener, returning that listener's Boolean; when the listener is unset, the callback returns
 * false.
 */
package keyevent;

import app.check.BaseLambda;

import ui.NodeBase;

import android.view.KeyEvent;

import app.compose.function.UnaryFunction;

public final class KeyEventDispatcher extends NodeBase implements KeyEventHandler {

    public BaseLambda keyListener;
    public UnaryFunction preKeyListener;

    @Override
    public final boolean onPreKeyEvent(final KeyEvent event) {
        UnaryFunction function1 = preKeyListener;
        return function1 != null ? ((Boolean) function1.invoke(new KeyEventWrapper(event))).booleanValue() : false;
    }

    @Override
    public final boolean onKeyEvent(final KeyEvent event) {
        BaseLambda function1 = keyListener;
        return function1 != null ? ((Boolean) ((UnaryFunction) function1).invoke(new KeyEventWrapper(event))).booleanValue() : false;
    }
}
