// Compile-time name for app.directory.ListValue (build/aliases/coreutils.txt).
package I3;

import java.util.List;

/** A MessagePack array; a is its items. */
public final class C_2 extends L_2 {
    public List a;

    public C_2(L_2... values) {
    }
}
