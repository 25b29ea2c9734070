/*
 * IOException for a dropped link; its message ends with the given step name.
 */
package app.transport.spp;

import java.io.IOException;

final public class LinkDroppedException extends IOException {
    public LinkDroppedException(String what) {
        super("the link to the node dropped during ".concat(what));
        M2.k_2.f(what, "what");
    }
}
