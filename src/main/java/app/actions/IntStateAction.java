package app.actions;

import app.compose.function.Function0;
import app.runtime.MutableIntState;

/**
 * A list's "Show more" (RegionPanel mode 0): the number of rows shown grows by [step].
 */
public final class IntStateAction implements Function0 {
    public final MutableIntState shown;
    public final int step;

    public IntStateAction(MutableIntState shown, int step) {
        this.shown = shown;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        shown.setIntValue(shown.h() + step);
        return app.kotlin.unit.Unit.INSTANCE;
    }
}
