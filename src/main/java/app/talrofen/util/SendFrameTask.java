package app.talrofen.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The input method handle of one view (as Compose's InputMethodManagerImpl holds it): the view,
 * and the platform InputMethodManager of its context. PanelUpdateJob starts stylus handwriting on
 * it through RnsPacketSink (kind 0).
 */
public final class SendFrameTask {
    /** The view input goes to. */
    public final View first;

    /** The platform input method manager, looked up from the view's context. */
    public final InputMethodManager _second;

    public SendFrameTask(View view) {
        this.first = view;
        this._second = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
