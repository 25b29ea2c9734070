package app.ui2;

import app.check.Intrinsics;
import app.compose.function.Function3;
import app.kotlin.unit.Unit;
import app.layout.ButtonScope;
import app.runtime.Composer;
import app.ui.SettingsField;

/**
 * The captions of the node settings' buttons (NetworkTabStyles wraps each in a holder). The index
 * picks the caption; each instance holds no per-call state. The texts are the buttons' names
 * (saveNameButton shows "Save name"...); three Cancel captions stay separate holders, one per call
 * site.
 */
public final class ButtonLabels implements Function3 {
    private static final String[] CAPTIONS = {
        "Save name", "Apply", "Edit", "Save", "Cancel", "Apply", "Apply", "Apply", "Set clock",
        "Restart node", "Switch off node", "Forget heard nodes", "Factory reset", "Cancel", "Cancel",
    };

    public static final ButtonLabels saveNameButton = new ButtonLabels(0);
    public static final ButtonLabels applyClockButton = new ButtonLabels(1);
    public static final ButtonLabels editButton = new ButtonLabels(2);
    public static final ButtonLabels saveButton = new ButtonLabels(3);
    public static final ButtonLabels cancelButton = new ButtonLabels(4);
    public static final ButtonLabels applyButton = new ButtonLabels(5);
    public static final ButtonLabels applyOptionButton = new ButtonLabels(6);
    public static final ButtonLabels applySettingButton = new ButtonLabels(7);
    public static final ButtonLabels setClockButton = new ButtonLabels(8);
    public static final ButtonLabels restartNodeButton = new ButtonLabels(9);
    public static final ButtonLabels switchOffNodeButton = new ButtonLabels(10);
    public static final ButtonLabels forgetHeardNodesButton = new ButtonLabels(11);
    public static final ButtonLabels factoryResetButton = new ButtonLabels(12);
    public static final ButtonLabels cancelDialogButton = new ButtonLabels(13);
    public static final ButtonLabels cancelEditButton = new ButtonLabels(14);

    public final int index;

    public ButtonLabels(int index) {
        this.index = index;
    }

    /** The button's content: (ButtonScope, composer, changed flags); draws the caption. */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonScope button = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        if (((changed & 17) ^ 16) != 0 || !composer.getSkipping()) {
            SettingsField.show(CAPTIONS[this.index], null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
