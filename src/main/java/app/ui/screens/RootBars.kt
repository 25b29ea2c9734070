@file:JvmName("RootBarsKt")

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The app's name, as the top bar's row (SetupRouteContent kind 0, through CloseUtils.Header)
 * shows it first: the application label from the manifest.
 */
@Composable
fun AppHeader() {
    val context = LocalContext.current
    val name = context.applicationInfo.loadLabel(context.packageManager).toString()
    Text(name, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
}

/** The top bar's SOS button (RangeUtils.SosButton): opens the "sos" route through [onClick]. */
@Composable
fun SosButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.error,
            contentColor = MaterialTheme.colorScheme.onError,
        ),
        modifier = Modifier.padding(horizontal = 8.dp),
    ) { Text("SOS", fontWeight = FontWeight.Bold) }
}

/** The top bar's setup button (CloseUtils.SetupButton): opens the "setup" route. */
@Composable
fun SetupButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.Settings, contentDescription = "Setup") }
}

/**
 * The icon of one tab of the navigation bar (NavIconLambda kind 0): filled when the tab is the
 * one selected, outlined otherwise.
 */
@Composable
fun NavIcon(item: NavItem, selected: Boolean) {
    val icon = when (item) {
        NavItem.HOME -> if (selected) Icons.Filled.Home else Icons.Outlined.Home
        NavItem.MESSAGES -> if (selected) Icons.Filled.Email else Icons.Outlined.Email
        NavItem.MAP -> if (selected) Icons.Filled.Place else Icons.Outlined.Place
        NavItem.PEOPLE -> if (selected) Icons.Filled.Person else Icons.Outlined.Person
        NavItem.SETUP -> if (selected) Icons.Filled.Settings else Icons.Outlined.Settings
    }
    Icon(icon, contentDescription = item.label)
}

/**
 * A settings row (CloseUtils.section): the [title] and, at its end, the row's control
 * ([content], e.g. the switch of EncryptionSettingsLambda).
 */
@Composable
fun SettingsSwitchSection(title: String, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        content()
    }
}

/**
 * The first card of the home list (MainScaffold kind 1, through PermissionUtil.ToggleCard): a
 * switch showing [on] that runs [onToggle], a button opening the satellite setup, and a close
 * button that runs [onDismiss].
 */
@Composable
fun ToggleCard(onDismiss: () -> Unit, on: Boolean, onToggle: () -> Unit, onOpenSetup: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Switch(checked = on, onCheckedChange = { onToggle() })
            Row(modifier = Modifier.weight(1f)) {}
            IconButton(onClick = onOpenSetup) { Icon(Icons.Filled.Settings, contentDescription = "Satellite setup") }
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = "Close") }
        }
    }
}

/** A button's label: the text the caller passes (DialogButtonContent kinds 0 and 3). */
@Composable
fun ButtonLabel(text: String) {
    Text(text)
}

/**
 * A position row (DialogButtonContent kind 1): latitude and longitude with five decimals, a dot
 * as decimal separator whatever the locale.
 */
@Composable
fun LocationRow(location: android.location.Location) {
    Text(
        String.format(java.util.Locale.ROOT, "%.5f, %.5f", location.latitude, location.longitude),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
    )
}

/**
 * The frame of a screen opened from a tab (AppScaffold.SubScreen / AppScaffold.screen, the
 * NavHost's destinations other than the tabs): a header row with a back button running [onBack],
 * the [title] and the optional [actions] at its end, then [content] filling the rest of the
 * height (content lays out and scrolls its own items; ColumnScope.weight works in it).
 */
@Composable
fun SubScreen(
    title: String,
    onBack: () -> Unit,
    actions: (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)?,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            if (actions != null) actions()
        }
        content()
    }
}

/**
 * The "messages" tab (CloseUtils.peerList): the conversations (MessageDao.getConversations, one
 * summary per peer), drawn by ActionHandler kind 6 as conversation cards; a tap hands the peer to
 * [onOpenChat] (NavigationCallback: the "chat/{peer}" route).
 */
@Composable
fun PeerList(onOpenChat: (String) -> Unit) {
    val context = LocalContext.current
    val flow: kotlinx.coroutines.flow.Flow<List<app.store.ConversationSummary>> = androidx.compose.runtime.remember(context) {
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (net.talrofen.android.data.AppDatabase.getInstance(context).messageDao().getConversations() as Any)
            as kotlinx.coroutines.flow.Flow<List<app.store.ConversationSummary>>
    }
    val conversations = flow.collectAsState(initial = emptyList()).value
    val content = androidx.compose.runtime.remember(conversations, onOpenChat) {
        @Suppress("UNCHECKED_CAST")
        app.welrora.delivery.ActionHandler(6, conversations, onOpenChat) as Any
            as androidx.compose.foundation.lazy.LazyListScope.() -> Unit
    }
    androidx.compose.foundation.lazy.LazyColumn(modifier = Modifier.fillMaxSize(), content = content)
}
