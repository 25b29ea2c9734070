/*
 * Z3.a task with two behaviours chosen by the constructor and kept in e. The owner-only
 * constructor sets e to 0 and names the task after owner.l plus " writer". The named constructor
 * sets e to 1. In a, kind 0 returns 0 when owner.h() is true and -1 otherwise, and passes any
 * IOException to owner.c. Kind 1 calls d() on owner.g and returns -1.
 */
package j4;

import M2.k_2;

import app.ui2.TextHelpers;

import java.io.IOException;

public final class e_2 extends Z3.a {
    public final int e;
    public final f_2 f;

    public e_2(String name, f_2 owner) {
        super(name, true);
        e = 1;
        f = owner;
    }

    public e_2(f_2 owner) {
        super(TextHelpers.appendToString(new StringBuilder(), owner.l, " writer"), true);
        e = 0;
        f = owner;
    }

    @Override
    public final long a() {
        switch (e) {
            case 0:
                {
                    f_2 owner = f;
                    try {
                        // lets the IOException handler compile
                        if (false) {
                            throw (IOException) null;
                        }
                        // The result of h decides the return value: 0 when it reports true, -1
                        // when it reports false or an IOException was passed to owner.c.
                        if (owner.h()) {
                            return 0L;
                        }
                    } catch (IOException ex) {
                        owner.c(ex, null);
                    }
                    return -1L;
                }
            default:
                {
                    // Kind 1 always returns -1 after calling d on the owner's g.
                    a4.h_2 target = f.g;
                    k_2.c(target);
                    target.d();
                    return -1L;
                }
        }
    }
}
