package app.camera;

/** A camera frame's pixel bytes (NV21 or another YuvImage format) and its size. */
public final class RawImage {
    public final byte[] data;
    public final int width;
    public final int height;

    public RawImage(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
