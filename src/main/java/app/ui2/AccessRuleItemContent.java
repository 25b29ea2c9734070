/*
 * Runs once for each index the lazy list asks for. It reads the rule at that index, builds or
 * reuses three callbacks bound to it, and passes them with the shared timestamp to
 * ResolverHolder.AccessRuleItem. Each callback sits in its own replaceable group and is rebuilt
 * only when its handler or the rule changes, so a recomposition with the same inputs hands the row
 * the same callback objects. The outer group is ended after the row is drawn, so start and end
 * calls must stay paired.
 */
package app.ui2;

import java.util.List;

import app.check.ComposableLambda;
import app.compose.Composer;
import app.compose.ComposerCompanion;
import app.compose.function.Function1;
import app.compose.function.QuadFunction;
import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import app.lazy.LazyItemScope;
import net.talrofen.android.data.AccessRuleEntity;

// Item content for a lazy list of access rules: remembers each row's callbacks and draws the rule's row.
public final class AccessRuleItemContent extends ComposableLambda implements QuadFunction {
    /**
     * Read with the item index the lazy list passes in, and each element is cast to
     * AccessRuleEntity.
     */
    public final List rules;
    public final long timestamp;
    public final SuspendFunction2 onToggle;
    public final Function1 onEdit;
    public final Function1 onDelete;

    public AccessRuleItemContent(List list, long j, SuspendFunction2 suspendFunction2, Function1 function1, Function1 function12) {
        super(4);
        this.rules = list;
        this.timestamp = j;
        this.onToggle = suspendFunction2;
        this.onEdit = function1;
        this.onDelete = function12;
    }

    @Override // app.compose.function.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        // When the caller left the two low bits of the flags clear, the composer is asked whether
        // the item scope changed: 4 if it did, 2 if not.
        if ((intValue2 & 6) == 0) {
            i = intValue2 | (composer.changed(items) ? 4 : 2);
        }
        // Same for the index, using 32 and 16. Example: scope unchanged (2), index unchanged (16)
        // and bit 128 set in the incoming flags give i & 147 == 146, which lets a skipping
        // composer skip the row.
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        if ((i & 147) != 146 || !composer.isSkipping()) {
            AccessRuleEntity accessRuleEntity = (AccessRuleEntity) this.rules.get(intValue);
            composer.startReplaceableGroup(1988863493);
            composer.startReplaceableGroup(-767123422);
            boolean changed = composer.changed(this.onToggle) | composer.changed(accessRuleEntity);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet, so the first composition always
            // builds the toggle.
            if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new AccessRuleToggle(this.onToggle, accessRuleEntity);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-767121042);
            boolean changed2 = composer.changed(this.onEdit) | composer.changed(accessRuleEntity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == ComposerCompanion.EMPTY) {
                rememberedValue2 = new AccessRuleAction(this.onEdit, accessRuleEntity, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Thunk thunk = (Thunk) rememberedValue2;
            composer.endGroup(false);
            composer.startReplaceableGroup(-767119348);
            boolean changed3 = composer.changed(this.onDelete) | composer.changed(accessRuleEntity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == ComposerCompanion.EMPTY) {
                rememberedValue3 = new AccessRuleAction(this.onDelete, accessRuleEntity, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Thunk thunk2 = (Thunk) rememberedValue3;
            composer.endGroup(false);
            ResolverHolder.AccessRuleItem(accessRuleEntity, this.timestamp, function1, thunk, thunk2, composer, 0);
            composer.endGroup(false);
        } else {
            // Nothing changed, so the composer keeps what was drawn for this item last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
