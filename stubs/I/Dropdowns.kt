// Kotlin adapters for material3's exposed dropdown menu calls that I.DropdownScopes and
// app.ui2.ResolverHolder hand on to (the real JVM names are mangled).
@file:JvmName("Dropdowns")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package I

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable

/** ExposedDropdownMenu(expanded, onDismissRequest, content), the rest default. */
@Composable
@JvmName("exposedDropdownMenu")
fun ExposedDropdownMenuBoxScope.exposedDropdownMenuAdapter(expanded: Boolean, onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit) = ExposedDropdownMenu(expanded, onDismissRequest, content = content)

/** ExposedDropdownMenuDefaults.textFieldColors(), all default. */
@Composable
@JvmName("textFieldColors")
fun textFieldColorsAdapter(): TextFieldColors = ExposedDropdownMenuDefaults.textFieldColors()

/** MenuAnchorType.PrimaryEditable's name, the value class's underlying string. */
fun primaryEditable(): String = androidx.compose.material3.MenuAnchorType.PrimaryEditable.toString()

/** ExposedDropdownMenuDefaults.TrailingIcon(expanded): the arrow that turns while the menu is open. */
@Composable
@JvmName("trailingIcon")
fun trailingIconAdapter(expanded: Boolean) = ExposedDropdownMenuDefaults.TrailingIcon(expanded)
