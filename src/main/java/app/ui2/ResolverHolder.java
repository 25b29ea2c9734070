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

    /**
     * What the rule editor's form starts from after a rule is saved (RuleSaveCallback): the saved
     * rule's values, so the next new rule's form is filled from them.
     */
    public static net.talrofen.android.data.AccessRuleEntity toFormState(net.talrofen.android.data.AccessRuleEntity rule) {
        return rule;
    }

    /**
     * One access rule of the rules list (app.ui2.AccessRuleRow): its switch, what it does, Edit and
     * Delete. The callbacks come typed by the callers' names for Function1 / Function0.
     */
    public static void AccessRuleItem(net.talrofen.android.data.AccessRuleEntity rule, long now, Object onToggle,
            Object onEdit, Object onDelete, Object composer, int changed) {
        ScreenRowsKt.AccessRuleRow(rule, now, (kotlin.jvm.functions.Function1) onToggle,
                (kotlin.jvm.functions.Function0) onEdit, (kotlin.jvm.functions.Function0) onDelete,
                (androidx.compose.runtime.Composer) composer, 0);
    }

    /** Same as {@link #AccessRuleItem} (its restart, AccessRuleLambda kind 1). */
    public static void accessRuleRow(net.talrofen.android.data.AccessRuleEntity rule, long now, Object onToggle,
            Object onEdit, Object onDelete, Object composer, int changed) {
        AccessRuleItem(rule, now, onToggle, onEdit, onDelete, composer, changed);
    }

    /** The header of a queue list (QueuedCountItem). */
    public static void QueueLabel(String text, Object composer, int changed) {
        BagViews.StyledText(text, TextKinds.HEADER, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A rule's text (ModeDispatchLambda). */
    public static void RuleText(String text, Object composer, int changed) {
        BagViews.StyledText(text, TextKinds.BODY, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** One access rule; a tap runs onClick, the close button hands the rule to onRemove (ContentLambda 2). */
    public static void ruleRow(net.talrofen.android.data.AccessRuleEntity rule, AccessRuleOptions options, L2.a onClick, L2.c_2 onRemove,
            L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.RuleRowPanel(rule, (kotlin.jvm.functions.Function0) (Object) onClick,
                (kotlin.jvm.functions.Function1) (Object) onRemove, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** ExposedDropdownMenuDefaults.textFieldColors(), all default (material3). */
    public static I.v3_2 rememberMenuColors(L.p_2 composer) {
        return (I.v3_2) (Object) I.Dropdowns.textFieldColors((androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
