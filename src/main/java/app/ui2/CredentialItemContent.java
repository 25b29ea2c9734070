/*
 * Renders one item of a lazy list, choosing between two kinds of card by $variant. Both branches
 * look up the item at the given index in the shared list and remember a click callback built from
 * that item and the captured action. They then pass the item and the callback to the card
 * composable: variant 0 shows a ProviderCredential card, and any other value shows a
 * ConversationSummary card. Each branch records whether the item scope and index changed and can
 * skip its body when the composer allows it.
 */
package app.ui2;

import java.util.List;

import app.check.ComposableLambda;
import app.compose.function.Function1;
import app.compose.function.QuadFunction;
import app.compose.function.Thunk;
import app.directory.AppScaffold;
import app.directory.CloseUtils;
import app.store.ConversationSummary;
import app.kotlin.unit.Unit;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.MutableState;
import app.lazy.LazyItemScope;
import net.talrofen.android.data.ProviderCredential;

/**
 * Arity 4 matches the lazy item call: scope, index, composer and change flags.
 */
public final class CredentialItemContent extends ComposableLambda implements QuadFunction {
    public final int $variant;
    public final List $credentials;
    /**
     * Cast to MutableState in variant 0 and to Function1 otherwise, so the caller must pass the
     * type that matches the variant or the first composition fails with a ClassCastException.
     */
    public final Object $onAction;

    public CredentialItemContent(List list, Object obj, int i) {
        super(4);
        this.$variant = i;
        this.$credentials = list;
        this.$onAction = obj;
    }

    @Override // app.compose.function.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i = intValue2;
                // Unset scope bits become 4 if the scope changed and 2 if not; unset index bits
                // become 32 or 16 in the same way.
                if ((intValue2 & 6) == 0) {
                    i = intValue2 | (true != composer.changed(lazyItemScope) ? 2 : 4);
                }
                if ((i & 48) == 0) {
                    i |= true != composer.changed(intValue) ? 16 : 32;
                }
                // Skip when neither the scope nor the index changed
                if ((i & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An index at or past the end of the list makes get throw
                    // IndexOutOfBoundsException.
                    ProviderCredential providerCredential = (ProviderCredential) this.$credentials.get(intValue);
                    composer.startReplaceableGroup(1791945247);
                    composer.startReplaceableGroup(-1327667645);
                    boolean credentialChanged = composer.changedInstance(providerCredential);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when a different credential instance arrives or
                    // nothing is remembered yet, so the card receives the same callback object
                    // across recompositions.
                    if (credentialChanged || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new ActionCallback(0, providerCredential, (MutableState) this.$onAction);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endGroup(false);
                    AppScaffold.CredentialCard(providerCredential, (Thunk) rememberedValue, composer, 0);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i2 = intValue4;
                if ((intValue4 & 6) == 0) {
                    i2 = intValue4 | (true != composer2.changed(lazyItemScope2) ? 2 : 4);
                }
                if ((i2 & 48) == 0) {
                    i2 |= true != composer2.changed(intValue3) ? 16 : 32;
                }
                if ((i2 & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ConversationSummary conversationSummary = (ConversationSummary) this.$credentials.get(intValue3);
                    composer2.startReplaceableGroup(1447656638);
                    composer2.startReplaceableGroup(-91845751);
                    // The non-short-circuit | makes both changed calls run, so each records its
                    // value in the slot table every time; with || a change in the action would
                    // leave the summary unrecorded.
                    boolean changed = composer2.changed((Function1) this.$onAction) | composer2.changed(conversationSummary);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new ActionCallback(2, (Function1) this.$onAction, conversationSummary);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endGroup(false);
                    CloseUtils.ConversationCard(conversationSummary, (Thunk) rememberedValue2, composer2, 0);
                    composer2.endGroup(false);
                }
                return Unit.INSTANCE;
        }
    }
}
