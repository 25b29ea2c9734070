/*
 * Two-argument content lambda whose kind picks one of three outputs, each driven by the single int
 * value. Kind 0 shows build-info rows with value as the target SDK, kind 1 shows a single glyph
 * tinted by whether value is positive, and any other kind shows a priority label followed by a
 * fixed explanation.
 */
package app.ui2;

import app.directory.PermissionUtil;
import app.util.AppColors;

public final class BuildInfoContent implements L2.e_2 {
    public final int value;
    public final int kind;

    public BuildInfoContent(int value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        L.p_2 composer2;
        switch (this.kind) {
            case 0:
                composer2 = (L.p_2) composer;
                // When the low two bits of the flag argument equal 2 and composer2.B() returns
                // true, nothing is emitted and composer2.O() runs instead; every kind repeats this
                // gate.
                if ((((Number) obj).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    PermissionUtil.infoRow("Package", "net.talrofen.android", composer2, 54);
                    PermissionUtil.infoRow("Edition", "Full (F-Droid, GitHub)", composer2, 6);
                    PermissionUtil.infoRow("Build type", "release", composer2, 54);
                    PermissionUtil.infoRow("Min SDK", "26 (Android 8.0)", composer2, 54);
                    // Only the target SDK row varies; the other four rows are fixed strings.
                    PermissionUtil.infoRow("Target SDK", String.valueOf(this.value), composer2, 6);
                }
                return x2.n_2.a;
            case 1:
                composer2 = (L.p_2) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    // The colour is AppColors.accent for value > 0 and AppColors.dim for zero or
                    // negative values.
                    I.B3_2.b("\u25b2", null, this.value > 0 ? AppColors.accent : AppColors.dim, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 6, 0, 131066);
                }
                return x2.n_2.a;
            default:
                composer2 = (L.p_2) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    // priorityLabel(value) supplies the leading text, and the explanation sentence
                    // is appended unchanged for every value.
                    String b = DeliveryActionsKt.priorityLabel(this.value).concat(". Lower numbers go first and are checked first; 0 never expires.");
                    I.B3_2.b(b, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return x2.n_2.a;
        }
    }
}
