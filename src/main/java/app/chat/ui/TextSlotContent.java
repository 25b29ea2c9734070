/*
 * Replays a text, a click callback and a content slot into CloseUtils.TextSlot on each invocation
 * with a composer object.
 */
package app.chat.ui;

import app.directory.CloseUtils;

public final class TextSlotContent implements L2.e_2 {

    public final String text;

    public final L2.a onClick;

    public final T.a content;

    public final int changedFlags;

    public TextSlotContent(String text, L2.a onClick, T.a content, int changedFlags) {
        this.text = text;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The incoming changed argument is ignored. The stored changedFlags with bit 1 set goes
        // through L.d_2.c0 instead.
        int changed = L.d_2.c0(this.changedFlags | 1);
        CloseUtils.TextSlot(this.text, this.onClick, this.content, (L.p_2) composerObj, changed);
        return x2.n_2.a;
    }
}
