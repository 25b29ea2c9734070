package net.talrofen.android

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.ui.screens.MainScaffold
import app.ui.screens.NavItem
import app.ui.screens.ScreenLambda
import app.ui.screens.SetupRouteContent
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.service.GatewayService

/** The launcher: opens the screen that the intent's net.talrofen.android.ROUTE names. */
class MainActivity : ComponentActivity() {
    /** The route to open ("sos", "warnings"), or null for the home screen. */
    @JvmField
    var route: String? = null

    /** The permissions that the welcome screen still asks for; null once it is answered. */
    @JvmField
    val pendingWelcome: MutableState<List<String>?> = mutableStateOf(null)

    /** Asks Android for the permissions that the welcome screen hands it. */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    @JvmField
    val permissionLauncher: d.h_2<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {} as d.h_2<Array<String>>

    /** The NavHost's controller while the UI is shown (a new ROUTE intent navigates with it). */
    private var navController: NavHostController? = null

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        route = intent.getStringExtra(EXTRA_ROUTE)
        // The gateway runs as a foreground service; starting it again while it runs is harmless.
        startForegroundService(Intent(this, GatewayService::class.java))
        val database = AppDatabase.getInstance(applicationContext)
        // After a recreation the NavHost restores its own back stack; the route opens only once.
        val openRoute = if (savedInstanceState == null) route else null
        setContent {
            val nav = rememberNavController()
            val entry by nav.currentBackStackEntryAsState()
            // The graph (NavActionHandler case 0) starts at "home".
            val current = entry?.destination?.route ?: "home"
            // The tab of the current route ("setup/{section}" belongs to the setup tab); none for others.
            val tab = NavItem.entries.firstOrNull { it.route == current.substringBefore('/') }
            val navigate = remember(nav) { { r: Any? -> if (r is String) nav.navigate(r); Unit } }
            val back = remember(nav) { { nav.popBackStack(); Unit } }
            val topBar = remember(current, navigate) { SetupRouteContent(current, navigate as L2.c_2) }
            val bottomBar = remember(tab, nav) { ScreenLambda(0, tab, nav) }
            val body = remember(current, nav, navigate, back) {
                MainScaffold(current, nav as r1.z_2, navigate as L2.c_2, back as L2.a, database)
            }
            LaunchedEffect(nav) {
                navController = nav
                openRoute?.let { nav.navigate(it) }
            }
            MaterialTheme {
                Scaffold(
                    topBar = { TopAppBar(title = { topBar.invoke(currentComposer, 0) }) },
                    bottomBar = { bottomBar.invoke(currentComposer, 0) },
                ) { padding -> body.invoke(padding, currentComposer, 0) }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.getStringExtra(EXTRA_ROUTE)?.let {
            route = it
            navController?.navigate(it)
        }
    }

    companion object {
        const val EXTRA_ROUTE = "net.talrofen.android.ROUTE"
    }
}
