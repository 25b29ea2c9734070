/*
 * Replays one of two composables with the captured callback, choosing by mode each time invoke
 * runs. The composer comes from invoke's first argument.
 */
package app.chat.ui;

import app.directory.CloseUtils;
import app.directory.PermissionUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// DispatchInvoker — restart lambda: modes 0 to 3 re-invoke CloseUtils.actionItem, other modes PermissionUtil.content, each with the callback and flags | 1.
public final class DispatchInvoker implements Function2 {
    public final int mode;
    public final Function0 callback;
    public final int flags;

    /**
     * Constructor order (flags, mode, callback) differs from field order. Because flags and mode
     * are both int, swapped arguments still compile.
     */
    public DispatchInvoker(int flags, int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        L.p_2 composer = (L.p_2) obj;
        // Modes 0 to 3 all reach CloseUtils.actionItem. Mode 4 and every other value, negative
        // ones included, reach PermissionUtil.content. Example: mode 2 with flags 4 calls
        // actionItem with L.d_2.c0(5).
        switch (i) {
            case 0:
                CloseUtils.actionItem(this.callback, composer, L.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                CloseUtils.actionItem(this.callback, composer, L.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                CloseUtils.actionItem(this.callback, composer, L.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                CloseUtils.actionItem(this.callback, composer, L.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                PermissionUtil.content(this.callback, composer, L.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                PermissionUtil.content(this.callback, composer, L.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
