/*
 * Inserts the access rule before reloading ResolverHolder's rules, so the reload includes the new
 * row.
 */
package app.ui2

import X2.w_2
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.AppDatabase

suspend fun InsertAccessRuleAction(db: AppDatabase, entity: AccessRuleEntity, viewModelScope: w_2) {
    db.accessRuleDao().insert(entity)
    ResolverHolder.reloadRules(viewModelScope as kotlinx.coroutines.CoroutineScope)
}
