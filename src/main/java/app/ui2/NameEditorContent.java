/*
 * A composable body, invoked with a Composer and an integer of change flags, either skips its
 * whole group or renders an info text followed by one of two groups chosen by editable. The
 * read-only group shows a notice. The editor group shows two full-width text fields, each bound to
 * its MutableState through a setter remembered in the composition. Below them is a button whose
 * click handler, a remembered RadioNameSender, receives the callback, timestamp, node info,
 * context and both states. Every startGroup on a path is matched by an endGroup(false) on that
 * same path, which keeps the composer's slot positions aligned.
 */
package app.ui2;

import android.content.Context;
import androidx.compose.foundation.layout.c_2;
import app.ble.MeshNodeInfo;
import app.compose.function.SuspendFunction2;
import app.compose.function.Thunk;
import app.compose.function.Function1;
import app.compose.runtime.ComposerCompanion;
import app.compose.runtime.Composer;
import app.compose.runtime.EmptySlot;
import app.compose.runtime.MutableState;
import app.chat.ui.StateSetterLambda;
import app.directory.AppScaffold;
import app.kotlin.unit.Unit;
import app.ui.ButtonKt;
import app.ui.SwitchComponent;
import app.layout.Spacer;
import app.text.StringUtils;
import app.modifier.ModifierCompanion;
import app.modifier.Modifier;

// Long/short name editor with an action button when editable, otherwise a read-only notice.
public final class NameEditorContent implements SuspendFunction2 {

    /**
     * Selects the group: false renders only the read-only notice, true renders both fields and the
     * button.
     */
    public final boolean editable;
    public final boolean hintVisible;
    public final MutableState longName;
    public final MutableState shortName;
    /**
     * Both this and requiredFlag must be true before the button can be enabled at all.
     */
    public final boolean enabledFlag;
    public final boolean requiredFlag;
    public final Function1 onChange;
    /**
     * Part of the key of the remembered click handler, so a new value rebuilds the RadioNameSender
     * on the next composition.
     */
    public final long lastUpdated;
    public final MeshNodeInfo preferences;
    public final Context context;

    public NameEditorContent(boolean editable, boolean hintVisible, MutableState longName, MutableState shortName, boolean enabledFlag, boolean requiredFlag, Function1 onChange, long lastUpdated, MeshNodeInfo preferences, Context context) {
        this.editable = editable;
        this.hintVisible = hintVisible;
        this.longName = longName;
        this.shortName = shortName;
        this.enabledFlag = enabledFlag;
        this.requiredFlag = requiredFlag;
        this.onChange = onChange;
        this.lastUpdated = lastUpdated;
        this.preferences = preferences;
        this.context = context;
    }

    public final Object invoke(Object o, Object i) {
        Composer composer = (Composer)o;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags 7 gives
        // 3 and always renders.
        if ((((Number)i).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppScaffold.infoText("The long name shows in other people's node lists. The short name, up to 4 characters, is used where space is tight.", composer, 6);
            if (!editable) {
                // The two branches use different group keys, so toggling editable swaps whole
                // groups instead of letting one branch reuse the other's remembered slots.
                composer.startGroup(-164207566);
                AppScaffold.readOnlyNotice(0, composer, hintVisible);
                composer.endGroup(false);
            } else {
                composer.startGroup(-164095687);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Spacer.render(composer, c_2.f(modifierCompanion, 8));

                // long name
                MutableState sp = longName;
                String text = (String)sp.getValue();
                Modifier modifier = c_2.d(modifierCompanion, 1.0f);
                composer.startGroup(-1806404998);
                boolean longNameChanged = composer.changed(sp);
                Object cached = composer.rememberedValue();
                EmptySlot empty = ComposerCompanion.EMPTY;
                // The setter is rebuilt only on first composition, while the slot still holds
                // EMPTY, or when a different state object is passed; otherwise the same instance
                // is handed to the field again.
                if (longNameChanged || cached == empty) {
                    cached = new StateSetterLambda(2, (L.b0_2) sp);
                    composer.updateRememberedValue(cached);
                }
                Function1 setter = (Function1)cached;
                composer.endGroup(false);
                SwitchComponent.render(text, setter, modifier, false, false, null, NetworkTabStyles.longNameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0x180180, 0xC00000, 0x7DFFB8);

                Spacer.render(composer, c_2.f(modifierCompanion, 8));

                // short name
                MutableState shortNameState = shortName;
                // The text is read from the state during composition, so a write made through the
                // setter appears on the next recomposition.
                text = (String)shortNameState.getValue();
                modifier = c_2.d(modifierCompanion, 1.0f);
                composer.startGroup(-1806393254);
                boolean shortNameChanged = composer.changed(shortNameState);
                cached = composer.rememberedValue();
                if (shortNameChanged || cached == empty) {
                    cached = new StateSetterLambda(2, (L.b0_2) shortNameState);
                    composer.updateRememberedValue(cached);
                }
                setter = (Function1)cached;
                composer.endGroup(false);
                SwitchComponent.render(text, setter, modifier, false, false, null, NetworkTabStyles.shortNameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0x180180, 0xC00000, 0x7DFFB8);

                Spacer.render(composer, c_2.f(modifierCompanion, 8));

                // the button is enabled only when both flags are set and neither name is blank
                boolean buttonEnabled = (enabledFlag && requiredFlag) && (!StringUtils.isBlank((String)longName.getValue()) &&
                        !StringUtils.isBlank((String)shortName.getValue()));

                Modifier buttonModifier = c_2.h(c_2.d(modifierCompanion, 1.0f), 48, 0.0f, 2);
                composer.startGroup(-1806382748);
                // Using bitwise | rather than || makes every changed call run on each pass, so the
                // composer compares the same number of values each time. Any changed input,
                // including a different Context instance, rebuilds the handler.
                boolean changed = composer.changed(onChange) | composer.changed(lastUpdated) | composer.changed(longName) |
                        composer.changed(shortName) | composer.changed(preferences) | composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    Context context = this.context;
                    Function1 onChange = this.onChange;
                    remembered = new RadioNameSender((L2.c_2) onChange, lastUpdated, preferences, context, (L.b0_2) longName, (L.b0_2) shortName);
                    composer.updateRememberedValue(remembered);
                }

                L2.a onClick = (L2.a)remembered;
                composer.endGroup(false);
                ButtonKt.render(onClick, buttonModifier, buttonEnabled, null, null, null, null, null, NetworkTabStyles.saveNameButton, composer, 0x30000030, 0x1F8);
                // Closes the editable group opened before the first spacer; the handler's own
                // group was already closed above.
                composer.endGroup(false);
            }
        }

        return Unit.INSTANCE;
    }
}
