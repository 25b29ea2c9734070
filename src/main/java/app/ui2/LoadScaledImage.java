/*
 * Suspend body that decodes the image at a Uri and re-encodes it as lossy WebP no larger than
 * maxBytes, returning the bytes or null. Decoding uses ImageDecoder on API 28 and later, and
 * otherwise a two-pass BitmapFactory read that first measures the bounds and then decodes with a
 * power-of-two sample size. Encoding tries the first four entries of QualityLevels.LEVELS with the
 * longest side limited to 640, then 320, 160 and 80, stopping at the first output that fits.
 * create copies the context, Uri and limit so that each invoke runs a fresh instance.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;

import app.directory.CloseUtils;
import app.imaging.ImageHeaderListener;
import app.imaging.QualityLevels;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class LoadScaledImage extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final Uri uri;
   public final int maxBytes;

   public LoadScaledImage(Context context, Uri uri, int maxBytes, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.uri = uri;
      this.maxBytes = maxBytes;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Uri uri = this.uri;
      int maxBytes = this.maxBytes;
      return new LoadScaledImage(this.context, uri, maxBytes, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke never resumes this instance; it builds a copy through create and runs invokeSuspend
      // on it with Unit, returning that result directly.
      return ((LoadScaledImage)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      app.support.E.G($result);
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      Uri uri = this.uri;
      Intrinsics.checkNotNullParameter(uri, "uri");
      int maxDimension = 640;
      Bitmap bitmap;
      try {
         if (Build.VERSION.SDK_INT >= 28) {
            bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri), new ImageHeaderListener());
         } else {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight; if no stream opens they stay 0,
            // the loop below breaks at once and the sample size stays 1.
            opts.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            if (boundsStream != null) {
               try {
                  BitmapFactory.decodeStream(boundsStream, null, opts);
               } catch (Throwable e) {
                  // A failing decode hands the stream and the exception to CloseUtils.closeFinally
                  // before rethrowing; a successful one closes the stream directly.
                  CloseUtils.closeFinally(boundsStream, e);
                  throw e;
               }

               boundsStream.close();
            }

            // Downsample by powers of two while the longer side stays at least 640 px
            int sampleSize = 1;
            // For a 3000×2000 image, 3000/2 and 3000/4 stay at least 640 but 3000/8 = 375 does
            // not, so the sample size ends at 4 and the decode yields roughly 750×500.
            while (true) {
               int max = Math.max(opts.outWidth, opts.outHeight);
               int next = sampleSize * 2;
               if (max / next < 640) {
                  break;
               }

               sampleSize = next;
            }

            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
               // If the second stream cannot be opened, bitmap stays null and the method returns
               // null.
               bitmap = null;
            } else {
               try {
                  BitmapFactory.Options sampledOpts = new BitmapFactory.Options();
                  sampledOpts.inSampleSize = sampleSize;
                  bitmap = BitmapFactory.decodeStream(stream, null, sampledOpts);
               } catch (Throwable e) {
                  CloseUtils.closeFinally(stream, e);
                  throw e;
               }

               stream.close();
            }
         }
      } catch (Exception e) {
         // Any Exception from either decode path turns into a null result, while an Error still
         // propagates.
         bitmap = null;
      }

      if (bitmap != null) {
         // Halve the size until one of the WebP qualities fits into maxBytes
         while (maxDimension >= 64) {
            Bitmap scaled;
            int[] levels;
            try {
               int width = bitmap.getWidth();
               int height = bitmap.getHeight();
               int max = Math.max(width, height);
               // A bitmap already within the limit is used as is, so scaled can be the same object
               // as bitmap, which the recycle checks below depend on.
               if (max <= maxDimension) {
                  scaled = bitmap;
               } else {
                  // At limit 640, a 750×500 bitmap gets scale 0.8533 and becomes 640×426; Math.max
                  // keeps each side at least 1 px.
                  double scale = (double)maxDimension / max;
                  scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int)(width * scale)), Math.max(1, (int)(height * scale)), true);
                  Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
               }

               levels = QualityLevels.LEVELS;
            } catch (Throwable e) {
               // On failure the source bitmap is recycled before the exception is rethrown, in
               // every round.
               bitmap.recycle();
               throw e;
            }

            byte[] encoded = null;
            try {
               for (int index = 0; index < 4; index++) {
                  int quality = levels[index];
                  ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                  // WEBP_LOSSY is chosen from API 30; earlier versions fall back to the WEBP
                  // constant.
                  scaled.compress(Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP, quality, outStream);
                  byte[] bytes = outStream.toByteArray();
                  Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                  // The first quality in LEVELS order that fits wins, and the scaled copy is
                  // recycled at once because only its bytes are kept.
                  if (bytes.length <= this.maxBytes) {
                     if (scaled != bitmap) {
                        scaled.recycle();
                     }

                     encoded = bytes;
                     break;
                  }
               }

               if (encoded == null) {
                  if (scaled != bitmap) {
                     scaled.recycle();
                  }

                  // Integer halving runs 640, 320, 160, 80, then 40, which ends the while loop, so
                  // at most four sizes are tried.
                  maxDimension /= 2;
               }
            } catch (Throwable e) {
               bitmap.recycle();
               throw e;
            }

            // The source bitmap is recycled on success and again after every size fails, so no
            // bitmap is returned or left open.
            if (encoded != null) {
               bitmap.recycle();
               return encoded;
            }
         }

         bitmap.recycle();
      }

      return null;
   }
}
