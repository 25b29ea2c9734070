// Reads material3 ColorScheme members whose JVM names are mangled (Color is a value class), for the
// field names the code reads on app.ui.ColorScheme (build/aliases/left-out-names.txt).
@file:JvmName("ColorSchemeFields")

package app.ui

import androidx.compose.material3.ColorScheme

/** textColor: the colour of text on the screen's surface, onSurface. */
fun textColor(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

/** muted: secondary text on the surface, onSurfaceVariant. */
fun muted(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
