package app.ui2

import android.content.Context
import app.gateway.runBlock

/*
 * ContactLaunchAction's launch blocks: each shows a modem's signal as a toast. Kind 0 is the node's 9603
 * button (ModemStatusContent), kind 1 the 9704's Ready row (RadioScreenLambda's ModemAction 1).
 */

/** ContactLaunchAction kind 0: the 9603's signal ([showSignalToastTask]). */
class PrimaryContextJob(private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { showSignalToastTask(context) }
}

/** ContactLaunchAction kind 1: the 9704's signal ([showSignalToastTask2]). */
class SecondaryContextJob(private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Any?) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { showSignalToastTask2(context) }
}
