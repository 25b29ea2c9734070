package app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.ControlIcons

/**
 * The two icons of the SMS permission's state (SmsPermissionContent 0): allowed or not allowed yet.
 * Their path data is not in the code: placeholder shapes (ControlIcons).
 */
class SmsAvailability(
    @JvmField val allowedColor: ImageVector = ControlIcons.allowed,
    @JvmField val notAllowedColor: ImageVector = ControlIcons.notAllowed,
)
