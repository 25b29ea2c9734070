/*
 * Submit callback with two modes, fixed by the constructor used. Mode 0 checks a new contact with
 * SharedUtils.addContact against the current list and two input strings. A RejectedReason puts its
 * text in errorState, while an Accepted result is saved through a SaveSourceList task and clears
 * the inputs. Mode 1 sets listState to true and gives a SendFeedbackEmail task the context and all
 * the states. Both modes pass their task with the scope to X2.y_2.q and return Unit.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.startup.StartupException;
import app.store.Accepted;
import app.store.PreferenceKeys;
import app.store.RejectedReason;
import app.util3.NavHostHelper;
import app.util3.SharedUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitAction implements Function0 {
    /**
     * Set to 0 by the PreferenceKeys constructor and 1 by the Context one; invoke sends any value
     * other than 0 to the second branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState listState;
    public final MutableState inputState;
    public final MutableState secondaryState;
    public final MutableState errorState;
    /**
     * Holds PreferenceKeys in mode 0 and Context in mode 1; invoke casts it by kind, so the two
     * must stay matched.
     */
    public final Object source;
    public final MutableState loadingState;

    public SubmitAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, PreferenceKeys preferenceKeys, MutableState mutableState5) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.listState = mutableState;
        this.inputState = mutableState2;
        this.secondaryState = mutableState3;
        this.errorState = mutableState4;
        this.source = preferenceKeys;
        this.loadingState = mutableState5;
    }

    public SubmitAction(c3.c_2 coroutineScope, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.listState = mutableState;
        this.source = context;
        this.inputState = mutableState2;
        this.secondaryState = mutableState3;
        this.errorState = mutableState4;
        this.loadingState = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In mode 0 listState holds a List, while mode 1 stores a Boolean in the same
                // field.
                List list = (List) listState.getValue();
                MutableState inputState = this.inputState;
                String input = (String) inputState.getValue();
                MutableState secondaryState = this.secondaryState;
                String input2 = (String) secondaryState.getValue();
                NavHostHelper result = SharedUtils.addContact(list, input, input2);
                if (result instanceof RejectedReason) {
                    String why = ((RejectedReason) result).why;
                    errorState.setValue(why);
                } else if (result instanceof Accepted) {
                    PreferenceKeys repository = (PreferenceKeys) source;
                    SaveSourceList action = new SaveSourceList(repository, result, null);
                    X2.y_2.q((X2.w_2) scope, null, action, 3);
                    // Inputs are cleared and loading set to false only on acceptance, so after a
                    // rejection the typed text stays in place.
                    inputState.setValue("");
                    secondaryState.setValue("");
                    loadingState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                else {
                    // Any result that is neither subtype ends in StartupException(0).
                    throw new StartupException(0);
                }

                return Unit.INSTANCE;
            default:
                this.listState.setValue(true);
                MutableState inputState2 = this.inputState;
                MutableState errorState = this.errorState;
                MutableState loadingState2 = this.loadingState;
                Context context = (Context) this.source;
                MutableState secondaryState2 = this.secondaryState;
                MutableState listState = this.listState;

                // Passes context, then the input, secondary, error, loading and list states, then
                // null; keep this order when editing.
                SendFeedbackEmail job = new SendFeedbackEmail(
                        context,
                        inputState2,
                        secondaryState2,
                        errorState,
                        loadingState2,
                        listState,
                        null
                );

                X2.y_2.q((c3.c_2) scope, null, job, 3);

                return Unit.INSTANCE;
        }
    }
}
