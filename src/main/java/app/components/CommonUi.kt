@file:JvmName("CommonUi")

package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.AppColors

// Small form pieces the settings screens share; Java callers reach them through CommonUiKt.

/** A hint line under a form control: small text in the muted text colour. */
@Composable
fun HintText(text: String) {
    Text(text, style = MaterialTheme.typography.bodySmall, color = Color(AppColors.textMuted.toULong()))
}

/**
 * A labelled switch row: the label (and [description] under it, as a hint, when given) on the
 * left, the switch on the right. The whole row toggles; nothing reacts while [enabled] is false.
 */
@Composable
fun SwitchRow(
    label: String,
    checked: Boolean,
    description: String? = null,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            if (description != null) {
                HintText(description)
            }
        }
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}
