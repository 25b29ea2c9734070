package app.scan;

import app.kit.ScanResult;

/** A decoded barcode with the camera frame it came from. */
public final class ScanOutcome {
    public final ScanResult result;
    public final SourceFrame frame;

    public ScanOutcome(ScanResult result, SourceFrame frame) {
        this.result = result;
        this.frame = frame;
    }
}
