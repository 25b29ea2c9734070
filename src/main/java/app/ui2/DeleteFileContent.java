/*
 * Supplies the title and body of a dialog for deleting a map file as a two-argument callback.
 * Variant 0 draws "Delete " plus the file name, tinted with AppColors.deleteIconTint, and any
 * other variant draws a sentence that starts with the name. Both return Unit.
 */
package app.ui2;

import app.db.MBTilesInfo;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Title and text of the dialog that deletes a map file. */
public final class DeleteFileContent implements Function2 {
    public final int variant;
    public final MBTilesInfo file;

    public DeleteFileContent(MBTilesInfo file, int variant) {
        this.variant = variant;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // O() is called in place of the text only when the low two bits of the second
                // argument equal 2 and B() returns true. With flags 6, 6 & 3 is 2, so B() decides.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    I.T0.a(e4.l_2.o(), "Delete ".concat(this.file.name), null, AppColors.deleteIconTint, composer, 3072, 4);
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    I.B3_2.b(this.file.name.concat(" is removed from this phone. You can add it again from a file."), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.O();
                }
                return unit;
            }
        }
    }
}
