// Hands on to Alignment.Companion's alignments under the names ProvisioningContent reads.
package app.modifier;

import androidx.compose.ui.Alignment;

public final class AlignmentKey {
    private AlignmentKey() {
    }

    /** The card column (QR, fingerprint, hint): Alignment.Companion.getCenterHorizontally(). */
    public static final HorizontalAlign cardColumnAlignment = (HorizontalAlign) (Object) Alignment.Companion.getCenterHorizontally();
    /** The mail-app list column: Alignment.Companion.getStart(). */
    public static final HorizontalAlign listColumnAlignment = (HorizontalAlign) (Object) Alignment.Companion.getStart();
    /** An icon-and-label row: Alignment.Companion.getCenterVertically(). */
    public static final VerticalAlign rowAlignment = (VerticalAlign) (Object) Alignment.Companion.getCenterVertically();
}
