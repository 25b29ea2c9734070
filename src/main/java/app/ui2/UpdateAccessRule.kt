package app.ui2

import kotlinx.coroutines.CoroutineScope
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.AppDatabase

suspend fun updateAccessRule(
    database: AppDatabase,
    entity: AccessRuleEntity,
    enabled: Boolean,
    scope: CoroutineScope
) {
    // copy keeps the id, so update rewrites the same row; rules then reload.
    val updated = entity.copy(enabled = enabled)
    database.accessRuleDao().update(updated)
    ResolverHolder.reloadRules(scope)
}
