// Compile-time name for androidx.compose.ui.input.key.KeyInputModifierNode (build/aliases/uinames.txt).
package node;

import android.view.KeyEvent;

/** A key input node; the members' real names carry the KeyEvent value-class suffix. */
public interface EventNode {
    /** onKeyEvent-ZmokQxo */
    boolean onKeyEvent(KeyEvent event);

    /** onPreKeyEvent-ZmokQxo */
    boolean onPreKeyEvent(KeyEvent event);
}
