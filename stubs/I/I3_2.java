// Hands on to material3's LocalTypography, read as H3_2 views (see B3_2Kt.typographyLocal).
package I;

import androidx.compose.material3.TypographyKt;

public final class I3_2 {
    /** The typography local: consuming it gives an H3_2 of the current Typography. */
    public static final L.Z0_2 a = (L.Z0_2) (Object) B3_2Kt.typographyLocal(TypographyKt.getLocalTypography());

    private I3_2() {
    }
}
