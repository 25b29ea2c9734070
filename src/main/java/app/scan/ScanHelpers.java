package app.scan;

import android.app.Activity;
import android.content.Intent;

/**
 * The result of the barcode scanner activity, read from the Intent it returns (the SCAN_RESULT
 * extra DispatchTask puts there). c is the scanned text, null when the scan was cancelled or
 * returned nothing.
 */
public final class ScanHelpers {
    public final String c;

    public ScanHelpers(String contents) {
        this.c = contents;
    }

    /** Reads the scanned text from the activity result; only RESULT_OK with data carries one. */
    public static ScanHelpers parseResult(Intent data, int resultCode) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return new ScanHelpers(null);
        }
        return new ScanHelpers(data.getStringExtra("SCAN_RESULT"));
    }
}
