package app.imaging;

import android.graphics.ImageDecoder;
import android.util.Size;

/**
 * Decoding options of a picked image (LoadScaledImage, API 28 and later), the same as its
 * BitmapFactory path: a software bitmap (it is scaled and compressed afterwards, which a hardware
 * bitmap does not allow), downsampled by powers of two while the longer side stays at least 640 px.
 */
public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        Size size = info.getSize();
        int max = Math.max(size.getWidth(), size.getHeight());
        int sampleSize = 1;
        while (max / (sampleSize * 2) >= 640) {
            sampleSize *= 2;
        }
        decoder.setTargetSampleSize(sampleSize);
    }
}
