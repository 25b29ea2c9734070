// Hands on to SemanticsPropertiesKt (contentDescription, role, onClick).
package D0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

object s_2 {
    /** onClick(label, action) */
    @JvmStatic
    fun d(receiver: i_2, label: String?, action: Any?) {
        @Suppress("UNCHECKED_CAST")
        (receiver as SemanticsPropertyReceiver).onClick(label, action as () -> Boolean)
    }

    /** contentDescription = description */
    @JvmStatic
    fun e(receiver: i_2, description: String) {
        (receiver as SemanticsPropertyReceiver).contentDescription = description
    }

    /** role = Role(value): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList */
    @JvmStatic
    fun f(receiver: i_2, role: Int) {
        val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)
        (receiver as SemanticsPropertyReceiver).role = roles[role]
    }
}
