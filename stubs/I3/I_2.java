// Compile-time name for app.directory.MapValue (build/aliases/coreutils.txt).
package I3;

import java.util.List;

/** A MessagePack map built from its list of key/value pairs. */
public final class I_2 extends L_2 {
    public I_2(List entries) {
    }
}
