package app.ui2

import app.gateway.runBlock
import kotlinx.coroutines.CoroutineScope
import net.talrofen.android.data.AccessRuleEntity
import net.talrofen.android.data.AppDatabase

/*
 * The launch blocks RuleSaveCallback builds (`X2.y_2.q(scope, null, new X(database, rule, scope, null), 3)`),
 * as in ActionLaunchBlocks.kt: each runs the first commit's store function in the coroutine it is started in.
 */

/** RuleSaveCallback mode 0: inserts [rule] (the suspend [InsertAccessRuleAction]). */
class InsertAccessRuleAction(
    private val database: AppDatabase,
    private val rule: AccessRuleEntity,
    private val scope: X2.w_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { InsertAccessRuleAction(database, rule, scope) }
}

/** RuleSaveCallback's other modes: stores the edited [rule] ([accessRuleUpdater]). */
class AccessRuleUpdater(
    private val database: AppDatabase,
    private val rule: AccessRuleEntity,
    private val scope: X2.w_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : L2.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        runBlock(p2) { accessRuleUpdater(database, rule, scope as Any as CoroutineScope) }
}
