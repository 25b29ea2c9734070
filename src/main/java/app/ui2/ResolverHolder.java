package app.ui2;

import access.AccessRules;
import kotlinx.coroutines.CoroutineScope;
import net.talrofen.android.service.GatewayService;

/**
 * Helpers of the access rule screens (a merged class: only the members written so far).
 */
public final class ResolverHolder {
    /**
     * The holder itself. Merged lambdas (StateResetAction 1 and 2) read it only so that this class
     * is initialised before they run.
     */
    public static final ResolverHolder INSTANCE = new ResolverHolder();

    private ResolverHolder() {
    }

    /** What a rule's action does, as the rule editor's action picker says it. */
    public static String describe(String action) {
        switch (action) {
            case "forward":
                return "Forward to another interface";
            case "log":
                return "Count matches only";
            case "drop":
                return "Stop the message";
            default:
                return action;
        }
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
