package app.ui2;

import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;

// Mode 0 reports a route chosen by the flag; any other mode reports the flag's inverse.
public final class ScreenSelector implements Thunk {
    public final int kind;
    public final Function1 onResult;
    public final boolean flag;

    public ScreenSelector(int i, Function1 function1, boolean z) {
        this.kind = i;
        this.onResult = function1;
        this.flag = z;
    }

    @Override // app.compose.function.Thunk
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A true flag routes to "people" and a false flag to "setup/node".
                this.onResult.invoke(this.flag ? "people" : "setup/node");
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 reports the inverted flag as a Boolean instead of a route.
                this.onResult.invoke(!this.flag);
                return Unit.INSTANCE;
        }
    }
}
