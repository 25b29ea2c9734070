package net.talrofen.android

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        route = intent.getStringExtra(EXTRA_ROUTE)
        // The gateway runs as a foreground service; starting it again while it runs is harmless.
        startForegroundService(Intent(this, GatewayService::class.java))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.getStringExtra(EXTRA_ROUTE)?.let { route = it }
    }

    companion object {
        const val EXTRA_ROUTE = "net.talrofen.android.ROUTE"
    }
}
