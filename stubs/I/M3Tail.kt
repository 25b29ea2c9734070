// Kotlin adapters for the material3 / foundation calls of I.a2_2, I.C0_2, I.u2_2, I.U_2 and y.X_2 whose
// real JVM names are mangled (value-class parameters), so that the Java thin classes can call them.
// Composable adapters declare the real function's parameters and defaults in the same order, so the
// code's $changed / $default masks pass straight through (build/aliases/compose-tail.txt).
@file:JvmName("M3Tail")

package I

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp

/** OutlinedTextFieldDefaults.colors(focusedBorderColor, unfocusedBorderColor), the rest default. */
@Composable
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColorsAdapter(focusedBorderColor: Long, unfocusedBorderColor: Long): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedBorderColor = Color(focusedBorderColor.toULong()),
        unfocusedBorderColor = Color(unfocusedBorderColor.toULong()),
    )

/**
 * FilterChipDefaults.filterChipColors(containerColor, selectedContainerColor, selectedLabelColor);
 * mask bits are those of the real function (0, 7, 9); a set bit leaves the colour to its default.
 */
@Composable
@JvmName("filterChipColors")
fun filterChipColorsAdapter(containerColor: Long, selectedContainerColor: Long, selectedLabelColor: Long,
    mask: Int): SelectableChipColors {
    fun pick(value: Long, bit: Int) = if (mask and (1 shl bit) != 0) Color.Unspecified else Color(value.toULong())
    return FilterChipDefaults.filterChipColors(
        containerColor = pick(containerColor, 0),
        selectedContainerColor = pick(selectedContainerColor, 7),
        selectedLabelColor = pick(selectedLabelColor, 9),
    )
}

/** FilterChipDefaults.Height in dp. */
@JvmName("filterChipHeight")
fun filterChipHeightAdapter(): Float = FilterChipDefaults.Height.value

/** Indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicatorAdapter(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/** Determinate LinearProgressIndicator(progress, modifier), the rest default. */
@Composable
@JvmName("linearProgressIndicator")
fun linearProgressIndicatorAdapter(progress: () -> Float, modifier: Modifier = Modifier) =
    LinearProgressIndicator(progress = progress, modifier = modifier)

/** Indeterminate LinearProgressIndicator(modifier), the rest default. */
@Composable
@JvmName("linearProgressIndicator")
fun linearProgressIndicatorAdapter(modifier: Modifier = Modifier) = LinearProgressIndicator(modifier = modifier)

/** ColorScheme.error as a packed colour (the code reads it as a field). */
@JvmName("error")
fun colorSchemeErrorAdapter(scheme: ColorScheme): Long = scheme.error.value.toLong()

/** KeyboardOptions(keyboardType, imeAction); mask bits are the real constructor's (2, 3). */
@JvmName("keyboardOptions")
fun keyboardOptionsAdapter(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions {
    var options = KeyboardOptions.Default
    if (mask and 4 == 0) {
        val types = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password,
            KeyboardType.NumberPassword, KeyboardType.Decimal)
        options = options.copy(keyboardType = types.getOrElse(keyboardType) { KeyboardType.Text })
    }
    if (mask and 8 == 0) {
        val actions = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done)
        options = options.copy(imeAction = actions.getOrElse(imeAction) { ImeAction.Unspecified })
    }
    return options
}

/** NavigationBar(modifier, containerColor, content); contentColor, tonalElevation and insets default. */
@Composable
@JvmName("navigationBar")
fun navigationBarAdapter(modifier: Modifier?, containerColor: Long,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) =
    androidx.compose.material3.NavigationBar(modifier = modifier ?: Modifier,
        containerColor = Color(containerColor.toULong()), content = content)

/**
 * The default NavigationBarItem colours of a colour scheme (the material3 tokens): selected icon,
 * selected text, indicator, unselected icon, unselected text, disabled icon, disabled text.
 */
@JvmName("navigationBarItemColorDefaults")
fun navigationBarItemColorDefaultsAdapter(scheme: ColorScheme): LongArray {
    val disabled = scheme.onSurfaceVariant.copy(alpha = 0.38f)
    val colors = listOf(scheme.onSecondaryContainer, scheme.onSurface, scheme.secondaryContainer,
        scheme.onSurfaceVariant, scheme.onSurfaceVariant, disabled, disabled)
    return LongArray(colors.size) { colors[it].value.toLong() }
}

/** NavigationBarItemColors from packed colours. */
@JvmName("navigationBarItemColors")
fun navigationBarItemColorsAdapter(selectedIcon: Long, selectedText: Long, indicator: Long, unselectedIcon: Long,
    unselectedText: Long, disabledIcon: Long, disabledText: Long) =
    androidx.compose.material3.NavigationBarItemColors(Color(selectedIcon.toULong()), Color(selectedText.toULong()),
        Color(indicator.toULong()), Color(unselectedIcon.toULong()), Color(unselectedText.toULong()),
        Color(disabledIcon.toULong()), Color(disabledText.toULong()))

/** RoundedCornerShape(size.dp), for x.e_2. */
@JvmName("roundedCornerShape")
fun roundedCornerShapeAdapter(size: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(Dp(size))
