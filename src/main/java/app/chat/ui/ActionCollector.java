package app.chat.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Pointer input of the collapsed session chart (SignalUi.drawSessionPanel): detects taps and hands
 * each tap offset to StateSetterLambda target 0, which toggles tapState between the tapped x and
 * null.
 */
public final class ActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final L.b0_2 tapState;
    private Object scope;
    private int label;

    public ActionCollector(L.b0_2 tapState, Continuation completion) {
        super(2, completion);
        this.tapState = tapState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActionCollector collector = new ActionCollector(this.tapState, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActionCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                PointerInputScope pointerScope = (PointerInputScope) this.scope;
                Function1 onTap = (Function1) (Object) new StateSetterLambda(0, this.tapState);
                this.label = 1;
                // No double-tap or long-press handler; a press does nothing until it ends as a tap.
                Function3<Object, Object, Object, Object> noPress = (pressScope, offset, continuation) -> Unit.INSTANCE;
                if (TapGestureDetectorKt.detectTapGestures(pointerScope, null, null, (Function3) noPress, onTap, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
