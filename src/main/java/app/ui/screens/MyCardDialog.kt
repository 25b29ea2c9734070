package app.ui.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ble.MyNodeInfo
import app.store.TalrofenSettings
import app.store.settingsDataStore
import app.ui2.ContactCardLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import net.talrofen.android.service.GatewayService

/**
 * "My card": the dialog titled HelpTextContent.myCardTitle showing this phone's signed contact card.
 * The first commit's ContactCardLoader builds it from GatewayService.identity (set when the transport
 * node starts), the LXMF display name setting (the name this phone announces under; blank gives the
 * loader's own default) and the connected node's number (0 without a node). The body is the first
 * commit's ProvisioningContent mode 1: the QR image, the fingerprint and the hint, or why there is no card.
 * Once the card is made, Copy (StatusBannerLambda mode 0) puts its text on the clipboard.
 */
@Composable
fun MyCardDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val identity = GatewayService.identity
    val nameFlow = remember(context) {
        context.settingsDataStore.data.map { it[TalrofenSettings.KEY_LXMF_DISPLAY_NAME] ?: "" }
    }
    val name = nameFlow.collectAsState(initial = null).value
    val manager = GatewayService.bleManager
    val myNode = manager?.let { (it.myNodeState as Any as StateFlow<MyNodeInfo?>).collectAsState() }?.value
    val nodeId = myNode?.myNodeNum ?: 0L
    val uri = remember { mutableStateOf("") }
    val fingerprint = remember { mutableStateOf("") }
    val qr = remember { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(identity, name, nodeId) {
        if (identity != null && name != null) {
            val loader = ContactCardLoader(identity, name, nodeId, uri as Any as L.b0_2,
                fingerprint as Any as L.b0_2, qr as Any as L.b0_2, null)
            (loader as Any as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { app.ui2.HelpTextContent.myCardTitle.invoke(currentComposer, 0) },
        text = {
            app.chat.ui.ProvisioningContent(identity, qr, fingerprint, 1).invoke(currentComposer, 0)
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { app.ui2.ActionContent2.doneButton.invoke(this, currentComposer, 0) }
        },
        dismissButton = { app.ui2.StatusBannerLambda(context, uri as Any as L.b0_2, 0).invoke(currentComposer, 0) },
    )
}
