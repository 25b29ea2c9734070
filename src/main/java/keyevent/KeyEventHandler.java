/*
 * EventNode contract for boolean pre-key and key event callbacks.
 */
package keyevent;

import android.view.KeyEvent;

import node.EventNode;

public interface KeyEventHandler extends EventNode {
    boolean onPreKeyEvent(KeyEvent event);
    boolean onKeyEvent(KeyEvent event);
}
