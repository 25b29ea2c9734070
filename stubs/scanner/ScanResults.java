// The barcode scanner library's result under the name the code calls it (hands on to
// zxing-android-embedded's ScanIntentResult, which reads the extras the scanner activity returns).
package scanner;

import android.content.Intent;

import com.journeyapps.barcodescanner.ScanIntentResult;

/** One scan result: contents is null when nothing was scanned (cancelled). */
public final class ScanResults {
    public final String contents;

    private ScanResults(String contents) {
        this.contents = contents;
    }

    /** The scan in a result intent (data and resultCode as the activity result gives them). */
    public static ScanResults parse(Intent data, int resultCode) {
        return new ScanResults(ScanIntentResult.parseActivityResult(resultCode, data).getContents());
    }
}
