package app.ui2;

import access.AccessRules;
import kotlinx.coroutines.CoroutineScope;
import net.talrofen.android.service.GatewayService;

/**
 * Helpers of the access rule screens (a merged class: only the members written so far).
 */
public final class ResolverHolder {
    private ResolverHolder() {
    }

    /**
     * After a rule is stored or deleted: the running gateway's rules (GatewayService.accessRules)
     * are read again from the database. The reload runs on the rules' own scope, so it outlives
     * the screen's scope; without a running gateway there is nothing to reload.
     */
    public static void reloadRules(CoroutineScope scope) {
        AccessRules rules = GatewayService.accessRules;
        if (rules != null) {
            rules.reload();
        }
    }
}
