package app.scan;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * One scan started by a SCAN intent: the capture activity and whether the barcode image is saved
 * with the result (SCAN_RESULT_IMAGE_PATH).
 */
public final class ScanRequest {
    public final CaptureActivity activity;
    public boolean saveImage;

    public ScanRequest(CaptureActivity activity) {
        this.activity = activity;
    }

    /** Closes the capture activity once the result has been set. */
    public final void finish() {
        this.activity.finish();
    }
}
