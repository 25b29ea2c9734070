/*
 * Launches a coroutine on scope that updates the rule row and then, after the update returns,
 * reloads ResolverHolder's rules.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.AppDatabase

internal fun accessRuleUpdater(database: AppDatabase, entity: AccessRuleEntity, scope: CoroutineScope) {
    scope.launch {
        database.accessRuleDao().update(entity)
        ResolverHolder.reloadRules(scope)
    }
}
