/*
 * Holds the arguments for one ByteUtils.namedFileRow call and replays it against the composer
 * given as invoke's first argument. The second argument is not read.
 */
package app.chat.ui;

import app.db.NamedFile;
import app.directory.ByteUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// DeferredAction — restart lambda for ByteUtils.namedFileRow: re-invokes it with the captured source, modifier, name, flags and mode.
public final class DeferredAction implements Function2 {
    public final NamedFile source;
    public final X.p_2 owner;
    public final String name;
    public final int flags;
    public final int mode;

    public DeferredAction(NamedFile source, X.p_2 owner, String name, int flags, int mode) {
        this.source = source;
        this.owner = owner;
        this.name = name;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // flags is ORed with 1 before L.d_2.c0, so bit 0 is set on every replay; for example,
        // flags 6 becomes 7. mode passes through unchanged.
        ByteUtils.namedFileRow(this.source, this.owner, this.name, composer, L.d_2.c0(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
