/*
 * Holds an F0.p_2 content value and a list of parts, both fixed at construction.
 */
package app.ui2;

import java.util.List;

public final class LayoutBundle {
    public final F0.p_2 content;
    public final List parts;

    public LayoutBundle(F0.p_2 content, List parts) {
        this.content = content;
        this.parts = parts;
    }
}
