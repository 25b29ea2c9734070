// Kotlin adapters for material3 composables whose JVM names are mangled (value-class parameters),
// so that the Java thin classes in this package can call them in compiled form. Each adapter
// declares the real function's parameters and defaults, so its compiled form (..., Composer,
// $changed..., $default) has the same layout and the code's masks pass straight through.
@file:JvmName("B3_2Kt")

package I

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.DialogProperties

/** Text(String, ...): hands on to material3 Text. */
@Composable
@JvmName("text")
fun textAdapter(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** Icon(ImageVector or Painter, ...): hands on to material3 Icon. */
@Composable
@JvmName("icon")
fun iconAdapter(
    icon: Any,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = when (icon) {
    is ImageVector -> Icon(icon, contentDescription, modifier, tint)
    else -> Icon(icon as Painter, contentDescription, modifier, tint)
}

/** HorizontalDivider: hands on to material3 HorizontalDivider. */
@Composable
@JvmName("horizontalDivider")
fun horizontalDividerAdapter(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = HorizontalDivider(modifier, thickness, color)

/** AlertDialog: hands on to material3 AlertDialog. */
@Composable
@JvmName("alertDialog")
fun alertDialogAdapter(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(
    onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
    iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
)

/** ButtonDefaults.buttonColors(containerColor, contentColor). */
@Composable
@JvmName("buttonColors")
fun buttonColorsAdapter(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor)

/** ButtonDefaults.outlinedButtonColors(contentColor). */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColorsAdapter(contentColor: Color): ButtonColors =
    ButtonDefaults.outlinedButtonColors(contentColor = contentColor)

/** SwitchDefaults.colors(checkedTrackColor). */
@Composable
@JvmName("switchColors")
fun switchColorsAdapter(checkedTrackColor: Color): SwitchColors =
    SwitchDefaults.colors(checkedTrackColor = checkedTrackColor)

/** ButtonDefaults.ContentPadding. */
fun buttonContentPadding(): PaddingValues = ButtonDefaults.ContentPadding

/**
 * The typography local as the code reads it, given material3's LocalTypography (internal to Kotlin): a local whose value is an [H3_2] view of the
 * current material3 Typography (the code reads the styles as fields).
 */
fun typographyLocal(source: ProvidableCompositionLocal<Typography>): ProvidableCompositionLocal<H3_2> =
    compositionLocalWithComputedDefaultOf { H3_2(source.currentValue) }
