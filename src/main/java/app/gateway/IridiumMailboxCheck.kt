/*
 * Runs one Iridium mailbox session through the manager's check and publishes the resulting state
 * on mailboxFlow, together with the time of the check.
 */
package app.gateway

import android.util.Log
import app.transport.spp.PendingState
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.iridiumMailboxCheck() {
        val m = GatewayService.iridiumManager
        // If there is no manager, or the check returns null, the state falls back to PENDING_A.
        val state = (if (m != null) m.check { mailboxSession(m, this@iridiumMailboxCheck) } else null) ?: PendingState.PENDING_A
        Log.i("TalroFen", "Iridium mailbox check: $state")
        GatewayService.mailboxFlow.value = MailboxCheckState(
            false,
            state,
            System.currentTimeMillis(),
        )
    }
