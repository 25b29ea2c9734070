/*
 * Click callback that calls RangeUtils.openDirectory with the stored context when settings.enabled
 * is true. Otherwise it sets the shared flagState to true, so the composable holding that state
 * can react.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.directory.RangeUtils;
import app.sos.Settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckEnabledAction implements Function0 {

    public final int kind;
    public final Settings2 settings;
    public final Context context;
    public final MutableState flagState;

    public CheckEnabledAction(Settings2 settings2, Context context, MutableState mutableState, int kind) {
        this.kind = kind;
        this.settings = settings2;
        this.context = context;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Case 0 and every other kind run the same steps, so the value of kind does not change
        // what happens, and the call always returns Unit.
        switch (kind) {
            case 0:
                if (settings.enabled) {
                    RangeUtils.openDirectory(context);
                } else {
                    Boolean flag = true;
                    flagState.setValue(flag);
                }
                return Unit.INSTANCE;
            default:

                if (settings.enabled) {
                    RangeUtils.openDirectory(context);
               } else {
                    Boolean flag = true;
                    flagState.setValue(flag);
                }
                return Unit.INSTANCE;
        }
    }
}
