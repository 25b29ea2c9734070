package app.gateway

import net.talrofen.android.data.AppDatabase

/** Marks every delivery carrying [satRef] as acknowledged and the messages they refer to as
 *  delivered over Iridium; returns how many deliveries matched. */
internal suspend fun MarkAckedBySatRefJob(db: AppDatabase, satRef: String): Int {
    val dao = db.messageDeliveryDao()
    val matches = dao.getBySatRef(satRef)
    // With no match this returns 0 and writes nothing.
    if (matches.isEmpty()) return matches.size
    val now = System.currentTimeMillis()
    dao.markAckedBySatRef(satRef, now)
    for (m in matches) {
        // A reference of the form "msg:<id>" names a message row.
        val id = m.reference.removePrefix("msg:").toLongOrNull()
        // removePrefix leaves a string without "msg:" unchanged, so the prefix check keeps a bare
        // "42" from matching. "msg:42" names row 42.
        if (m.reference.startsWith("msg:") && id != null) {
            db.messageDao().setForwardedTo(id, "iridium:delivered")
        }
    }
    return matches.size
}
