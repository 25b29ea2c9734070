/*
 * Acts as the body of a semantics block for a recording control. It takes the block's receiver and
 * calls D0.s_2.f with 0, D0.s_2.e with the stored description, and D0.s_2.d with a label and a
 * SendRetryAction. The SendRetryAction receives every captured field except the description, in
 * constructor order. It therefore works with the same context, state holders, options and gate
 * that the control was built with.
 */
package app.chat.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkyRecordingSemantics implements Function1 {
    public final String description;
    public final boolean recording;
    public final Context context;
    public final m0.a feedback;
    public final L.b0_2 firstState;
    public final L.b0_2 secondState;
    public final L.b0_2 thirdState;
    public final boolean firstOption;
    public final boolean secondOption;
    public final AskChainGate gate;
    public final L.b0_2 fourthState;

    public SkyRecordingSemantics(String description, boolean recording, Context context, m0.a feedback, L.b0_2 firstState, L.b0_2 secondState, L.b0_2 thirdState, boolean firstOption, boolean secondOption, AskChainGate gate, L.b0_2 fourthState) {
        this.description = description;
        this.recording = recording;
        this.context = context;
        this.feedback = feedback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.gate = gate;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object arg) {
        D0.i_2 receiver = (D0.i_2) arg;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        D0.s_2.f(receiver, 0);
        D0.s_2.e(receiver, this.description);
        boolean recording = this.recording;
        // The label is fixed when this object is built, because recording is final; for the label
        // to switch between "Start recording" and "Stop recording", a new SkyRecordingSemantics
        // has to be created.
        String str = recording ? "Stop recording" : "Start recording";
        // The same recording flag goes into SendRetryAction, so the label and the action are built
        // from one value.
        D0.s_2.d(receiver, str, new SendRetryAction(recording, this.context, this.feedback, this.firstState, this.secondState, this.thirdState, this.firstOption, this.secondOption, this.gate, this.fourthState));
        return Unit.INSTANCE;
    }
}
