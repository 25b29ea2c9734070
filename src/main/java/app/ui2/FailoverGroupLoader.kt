/*
 * Every ten seconds, reads all failover groups and each group's member count from the database and
 * publishes both to Compose state. The loop never ends on its own; cancelling the coroutine stops
 * it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import net.talrofen.android.data.AppDatabase
import net.talrofen.android.data.FailoverGroupEntity
import app.coroutine.Completion
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
internal class FailoverGroupLoader(private val db: AppDatabase, private val _memberCounts: MutableState<Map<String, Int>>, private val _groups: MutableState<List<FailoverGroupEntity>>) {

    suspend fun load() {
        while (true) {
            try {
                // A null DAO result becomes an empty list.
                val groups = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    db.failoverGroupDao().getAllGroups(c as Completion)
                } as List<FailoverGroupEntity>? ?: emptyList()
                // Makes one sequential getMembers call per group. If two groups share an id, the
                // later count wins.
                val counts = groups.associate { g ->
                    g.id to (suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                        db.failoverGroupDao().getMembers(g.id, c as Completion)
                    } as List<*>?).orEmpty().size
                }
                // The counts are written before the groups.
                _memberCounts.value = counts
                _groups.value = groups
            } catch (_: Exception) {}
            kotlinx.coroutines.delay(10_000)
        }
    }

}
