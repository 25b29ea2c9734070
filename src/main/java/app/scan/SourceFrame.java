package app.scan;

import app.camera.RawImage;

/** The camera frame a barcode was decoded from: its image, ImageFormat and rotation in degrees. */
public final class SourceFrame {
    public final RawImage image;
    public final int format;
    public final int rotation;

    public SourceFrame(RawImage image, int format, int rotation) {
        this.image = image;
        this.format = format;
        this.rotation = rotation;
    }
}
