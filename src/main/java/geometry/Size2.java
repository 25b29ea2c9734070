package geometry;

/** A width and height in pixels (camera preview sizes, app.preview). */
public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** This size scaled, keeping its aspect ratio, to the largest size that fits inside [into]. */
    public Size2 scaleToFit(Size2 into) {
        // width/height <= into.width/into.height: the height is the limit.
        if (width * into.height <= into.width * height) {
            return new Size2(width * into.height / height, into.height);
        }
        return new Size2(into.width, height * into.width / width);
    }

    /** This size scaled, keeping its aspect ratio, to the smallest size that covers [into]. */
    public Size2 scaleToCover(Size2 into) {
        // width/height >= into.width/into.height: the height decides.
        if (width * into.height >= into.width * height) {
            return new Size2(width * into.height / height, into.height);
        }
        return new Size2(into.width, height * into.width / width);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size2 && ((Size2) o).width == width && ((Size2) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
