// Hands on to com.google.zxing.Result's getters (field reads of app.kit.ScanResult are redirected here).
package app.kit;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import java.util.Map;

public final class ScanResultFields {
    private ScanResultFields() {
    }

    public static String text(ScanResult result) {
        return ((Result) (Object) result).getText();
    }

    public static BarcodeFormat format(ScanResult result) {
        return ((Result) (Object) result).getBarcodeFormat();
    }

    public static byte[] rawBytes(ScanResult result) {
        return ((Result) (Object) result).getRawBytes();
    }

    public static Map metadata(ScanResult result) {
        return ((Result) (Object) result).getResultMetadata();
    }
}
