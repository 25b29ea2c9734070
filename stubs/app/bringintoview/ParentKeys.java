// Hands on to androidx.compose.foundation.relocation.BringIntoViewResponderNode.TraverseKey.
package app.bringintoview;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;

public final class ParentKeys {
    /** The traverse key of bring-into-view responder nodes. */
    public static final Object KEY = BringIntoViewResponderNode.TraverseKey;

    private ParentKeys() {
    }
}
