// Kotlin adapter for foundation Image(ImageBitmap, ...), whose JVM name is mangled (FilterQuality is a
// value class), so that ImageUtils can call it in compiled form (..., Composer, $changed, $default).
@file:JvmName("ImageAdapters")

package app.util2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** Image(bitmap, contentDescription, modifier, alignment): hands on to foundation Image. */
@Composable
@JvmName("bitmapImage")
fun bitmapImageAdapter(
    image: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
) = Image(image, contentDescription, modifier, alignment)
