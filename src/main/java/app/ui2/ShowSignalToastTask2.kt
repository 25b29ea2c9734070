/*
 * Shows a short toast with the modem link's signal quality out of five.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import net.talrofen.android.service.GatewayService

suspend fun showSignalToastTask2(context: Context) {
    val ctx = context;
    // If there is no modem link, the safe call gives null and the text reads "null/5". A duration
    // of 0 is LENGTH_SHORT.
    Toast.makeText(ctx, "9704 Signal: " + GatewayService.modemLink?.signalQuality() + "/5", 0).show();
}
