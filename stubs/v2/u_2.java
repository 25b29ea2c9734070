// zxing-android-embedded's ScanOptions under the name the code uses (a library class, not the
// project's): b holds the barcode formats to look for, a(value, key) adds an extra for the scanner.
package v2;

import com.journeyapps.barcodescanner.ScanOptions;

import java.util.List;

public class u_2 extends ScanOptions {
    public List<String> b;

    public final void a(Object value, String key) {
        addExtra(key, value);
    }
}
