// Compile-time name for com.google.zxing.Result (build/aliases/dispatch-task.txt).
package app.kit;

import com.google.zxing.BarcodeFormat;
import java.util.Map;

/** A decoded barcode; the fields are read through ScanResultFields (Result keeps them private). */
public final class ScanResult {
    public String text;
    public BarcodeFormat format;
    public byte[] rawBytes;
    public Map metadata;

    private ScanResult() {
    }
}
