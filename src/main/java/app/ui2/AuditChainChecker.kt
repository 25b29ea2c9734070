/*
 * Runs chain verification over up to 1000 entries and packs the outcome into an AuditCheck, with
 * validity as 1 or 0.
 */
package app.ui2

import net.talrofen.android.data.AuditLogDao
import net.talrofen.android.engine.SigningService

suspend fun AuditChainChecker(service: SigningService, dao: AuditLogDao): AuditCheck {
    val (valid, brokenAt) = service.verifyChain(1000)
    var brokenEntryId: Long? = null
    if (brokenAt >= 0) {
        val recent = dao.getRecent(1000)
        // A break index past the end of the recent list leaves the id null.
        brokenEntryId = recent.elementAtOrNull(brokenAt)?.id
    }
    return AuditCheck(if (valid) 1 else 0, brokenAt, brokenEntryId)
}
