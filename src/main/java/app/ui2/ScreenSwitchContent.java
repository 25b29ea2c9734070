/*
 * Two-argument content lambda that renders a title and a T.a body through one of four helpers
 * chosen by mode. These are PermissionUtil.section, ReleaseResult.section, CloseUtils.card, or
 * CloseUtils.section for any mode above 2.
 */
package app.ui2;

import app.directory.CloseUtils;
import app.directory.PermissionUtil;

public final class ScreenSwitchContent implements L2.e_2 {
    public final String text;
    public final T.a content;
    public final int mode;

    public ScreenSwitchContent(String text, T.a content, int i, int i2) {
        this.mode = i2;
        this.text = text;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 it22 = (L.p_2) obj;
        switch (this.mode) {
            case 0: {
                // Every branch computes the same flag value from L.d_2.c0(55) and passes it along
                // with the title, the body and the first argument.
                int flags = L.d_2.c0(55);
                PermissionUtil.section(this.text, this.content, it22, flags);
                return x2.n_2.a;
            }
            case 1: {
                int flags = L.d_2.c0(55);
                ReleaseResult.section(this.text, this.content, it22, flags);
                return x2.n_2.a;
            }
            case 2: {
                int flags = L.d_2.c0(55);
                CloseUtils.card(this.text, this.content, it22, flags);
                return x2.n_2.a;
            }
            default: {
                int flags = L.d_2.c0(55);
                CloseUtils.section(this.text, this.content, it22, flags);
                return x2.n_2.a;
            }
        }
    }
}
