package app.ui2

import net.talrofen.android.data.AuditLogEntity

/**
 * The audit log as the exported text file (AuditLogExporter): a header naming the signing key
 * (SigningService.signerId, the public key in hex, so the chain's owner is known; "none" without
 * one), then one line per entry with its fields tab-separated in the order the chain hash takes
 * them, followed by the entry's previous hash and hash, so the chain can be checked from the file.
 */
internal fun exportText(signerId: String?, records: List<AuditLogEntity>): String = buildString {
    append("TalroFen audit log\n")
    append("Signer: ").append(signerId ?: "none").append('\n')
    append("Entries: ").append(records.size).append('\n')
    append("id\ttimestamp\tinterface\tdirection\tevent\tdelivery\trule\tdetail\tprev_hash\thash\n")
    for (r in records) {
        listOf(r.id, r.timestamp, r.interfaceId, r.direction, r.eventType, r.deliveryId, r.ruleId,
            r.detail?.replace('\t', ' ')?.replace('\n', ' '), r.prevHash, r.hash)
            .joinTo(this, "\t") { it?.toString() ?: "" }
        append('\n')
    }
}
