/*
 * One class serves two forwarding targets, chosen by which constructor ran. The ConnectionState
 * constructor sets variant 0 and forwards to RangeUtils.StatusLine. The String constructor sets
 * variant 1 and forwards to CloseUtils.ChatSection. Both ignore the incoming changed argument and
 * pass the stored changedFlags with bit 1 set through L.d_2.c0.
 */
package app.chat.ui;

import app.directory.CloseUtils;
import app.directory.RangeUtils;

public final class ChatSectionContent implements L2.e_2 {

    public final int variant;

    /**
     * Typed as Object so it can hold either a ConnectionState or a title String. Each branch casts
     * it back to what its own constructor stored.
     */
    public final Object first;

    public final long value;
    public final boolean flag;
    /**
     * A modifier in variant 0 and the section text in variant 1.
     */
    public final Object second;
    public final int changedFlags;

    public ChatSectionContent(ConnectionState state, long value, boolean flag, X.m_2 modifier, int changedFlags) {
        this.variant = 0;
        this.first = state;
        this.value = value;
        this.flag = flag;
        this.second = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                ((Integer) changedObj).intValue();
                int changed = L.d_2.c0(this.changedFlags | 1);
                boolean flag = this.flag;
                X.m_2 modifier = (X.m_2) this.second;
                RangeUtils.StatusLine((ConnectionState) this.first, this.value, flag, modifier, (L.p_2) composerObj, changed);
                return x2.n_2.a;
            default:
                ((Integer) changedObj).intValue();
                int changed2 = L.d_2.c0(this.changedFlags | 1);
                boolean flag2 = this.flag;
                // This cast holds only because variant 1 is set solely by the String constructor,
                // so an instance built with a ConnectionState never reaches this branch.
                String text = (String) this.second;
                long value = this.value;
                CloseUtils.ChatSection((String) this.first, flag2, text, value, (L.p_2) composerObj, changed2);
                return x2.n_2.a;
        }
    }

    public ChatSectionContent(String title, boolean flag, String text, long value, int changedFlags) {
        this.variant = 1;
        this.first = title;
        this.flag = flag;
        this.second = text;
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
