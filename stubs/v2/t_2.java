// The scan contract's intent under the name the code uses: the scanner activity's intent for the
// options (zxing-android-embedded's ScanOptions.createScanIntent).
package v2;

import android.content.Context;
import android.content.Intent;

public final class t_2 {
    private t_2() {
    }

    public static Intent w0(Context context, u_2 options) {
        if (options.b != null) {
            options.setDesiredBarcodeFormats(options.b);
        }
        return options.createScanIntent(context);
    }
}
