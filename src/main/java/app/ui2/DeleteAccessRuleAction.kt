package app.ui2

import kotlinx.coroutines.CoroutineScope
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.AppDatabase

suspend fun deleteAccessRuleAction(
    database: AppDatabase,
    entity: AccessRuleEntity,
    scope: CoroutineScope
) {
    database.accessRuleDao().deleteById(entity.id)
    // Reload after the delete so the resolver stops seeing the removed rule.
    ResolverHolder.reloadRules(scope)
}
