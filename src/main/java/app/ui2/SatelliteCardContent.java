/*
 * Renders one text button whose click action is a DeferredAction, in one of three variants chosen
 * by the constructor. Each variant stores its inputs in the same five fields, with different
 * types, and casts them back in invoke. The action is kept in the composer and rebuilt only when
 * that variant's compared inputs change. The variants differ in which inputs are compared, in the
 * DeferredAction constructor they call and in the button label they show.
 */
package app.ui2;

import android.content.Context;

import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import app.ui.ButtonKt;
import compose.ComposeContext;
import contacts.ContactIdentity;
import contacts.ContactSource;
import coroutines.CoroutineScope;
import net.talrofen.android.data.AccessRuleEntity;
import net.talrofen.android.data.AppDatabase;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;

public final class SatelliteCardContent implements SuspendFunction2 {
    /**
     * Fixed by the constructor: 0 for the contact variant, 1 for the access-rule variant, 2 for
     * the string variant. Any value other than 0 or 1 takes the string branch.
     */
    public final int variant;
    /**
     * The field types are loose because each variant stores a different type here, and invoke
     * casts by variant; pairing a value with the wrong variant would fail at the cast.
     */
    public final Object owner;
    public final Object store;
    public final Object context;
    public final MutableState state;
    public final Object database;

    public SatelliteCardContent(ContactIdentity _owner, ContactSource _store, ComposeContext _context, MutableState _state, AppDatabase _database) {
        variant = 0;
        owner = _owner;
        store = _store;
        context = _context;
        state = _state;
        database = _database;
    }

    public SatelliteCardContent(MutableState _state, CoroutineScope _owner, Context _context, AccessRuleEntity _store, AppDatabase _database) {
        variant = 1;
        owner = _owner;
        database = _database;
        store = _store;
        context = _context;
        state = _state;
    }

    public SatelliteCardContent(CoroutineScope _owner, String _store, Context _context, String _database, MutableState _state) {
        variant = 2;
        owner = _owner;
        store = _store;
        context = _context;
        database = _database;
        state = _state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
        case 0:
        final Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1373963936);
            // The contact source is compared with changed, by equality, while identity and context
            // use changedInstance, by reference. state and database are not compared, so a new
            // instance of either alone keeps the old action.
            boolean changed = composer.changedInstance((ContactIdentity) owner) | composer.changed((ContactSource) store) | composer.changedInstance((ComposeContext) context);
            Object action = composer.rememberedValue();
            if (changed || action == ComposerCompanion.EMPTY) {
                MutableState currentState = state;
                AppDatabase currentDatabase = (AppDatabase) database;
                ContactSource source = (ContactSource) store;
                ContactIdentity identity = (ContactIdentity) owner;
                ComposeContext composeContext = (ComposeContext) context;
                // The action is built from the current fields, so after a rebuild it sees
                // whichever values triggered that rebuild.
                action = new DeferredAction(identity, source, (c3.c_2) (Object) composeContext, (L.b0_2) currentState, currentDatabase);
                composer.updateRememberedValue(action);
            }
            Thunk onClick = (Thunk) action;
            composer.endGroup(false);
            ButtonKt.textButton(onClick, null, false, null, null, null, LinkRef.buttonContent, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
        case 1:
        final Composer composer_1 = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer_1.getSkipping()) {
            composer_1.skipToGroupEnd();
        } else {
            composer_1.startReplaceGroup(-1874760203);
            // Here the database and the rule are compared by equality and the scope and context by
            // reference; state is again left out of the check.
            boolean changed_1 = composer_1.changedInstance((CoroutineScope) owner) | composer_1.changed((AppDatabase) database) | composer_1.changed((AccessRuleEntity) store) | composer_1.changedInstance((Context) context);
            Object action_1 = composer_1.rememberedValue();
            if (changed_1 || action_1 == ComposerCompanion.EMPTY) {
                MutableState currentState_1 = state;
                CoroutineScope scope_1 = (CoroutineScope) owner;
                Context androidContext_1 = (Context) context;
                AccessRuleEntity rule_1 = (AccessRuleEntity) store;
                AppDatabase currentDatabase_1 = (AppDatabase) database;
                action_1 = new DeferredAction((L.b0_2) currentState_1, (X2.w_2) (Object) scope_1, androidContext_1, rule_1, currentDatabase_1);
                composer_1.updateRememberedValue(action_1);
            }
            Thunk onClick_1 = (Thunk) action_1;
            composer_1.endGroup(false);
            // Same button call as variant 0, with a different label and the access-rule action.
            ButtonKt.textButton(onClick_1, null, false, null, null, null, ComposableSingletons2.composableB, composer_1, 805306368, 510);
        }
        return Unit.INSTANCE;
        default:
        final Composer composer_2 = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer_2.getSkipping()) {
            composer_2.skipToGroupEnd();
        } else {
            composer_2.startReplaceGroup(-2100114531);
            // Both strings are compared by equality, so an equal but distinct string keeps the
            // stored action.
            boolean changed_2 = composer_2.changedInstance((CoroutineScope) owner) | composer_2.changed((String) store) | composer_2.changedInstance((Context) context) | composer_2.changed((String) database);
            Object action_2 = composer_2.rememberedValue();
            if (changed_2 || action_2 == ComposerCompanion.EMPTY) {
                MutableState currentState_2 = state;
                String storeValue_2 = (String) store;
                CoroutineScope scope_2 = (CoroutineScope) owner;
                Context androidContext_2 = (Context) context;
                String databaseValue_2 = (String) database;
                // Unlike the other variants, this DeferredAction call takes a trailing 6.
                action_2 = new DeferredAction(scope_2, currentState_2, storeValue_2, androidContext_2, databaseValue_2, 6);
                composer_2.updateRememberedValue(action_2);
            }
            Thunk onClick_2 = (Thunk) action_2;
            composer_2.endGroup(false);
            ButtonKt.textButton(onClick_2, null, false, null, null, null, ComposableSingletons3.composable01, composer_2, 805306368, 510);
        }
        return Unit.INSTANCE;
        }
    }
}
