package net.talrofen.android

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

/** The launcher: opens the screen that the intent's net.talrofen.android.ROUTE names. */
class MainActivity : ComponentActivity() {
    /** The route to open ("sos", "warnings"), or null for the home screen. */
    @JvmField
    var route: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        route = intent.getStringExtra(EXTRA_ROUTE)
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
