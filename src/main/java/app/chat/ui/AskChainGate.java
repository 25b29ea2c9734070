/*
 * Advances a two-step gate over a subject. Each call to advance runs the first check and then the
 * second, and records each pass in a GateProgress so that a passed check is not asked again. On
 * the first failing check it marks the progress blocked and returns it. The same progress object
 * is mutated and returned, so callers pass back what the previous call returned. A blocked
 * progress is returned unchanged on every later call.
 */
package app.chat.ui;

import gate.GateProgress;
import gate.GateState;
import gate.GateStep;
import gate.GateSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AskChainGate implements GateStep {
    public final Object subject;
    /**
     * When false, the first check is skipped but still recorded as passed, so checkFirst is never
     * called.
     */
    public final boolean requireFirst;
    /**
     * When false, checkSecond is never called and secondPassed stays false.
     */
    public final boolean requireSecond;

    public AskChainGate(GateSubject subject, boolean requireFirst, boolean requireSecond) {
        this.subject = subject;
        this.requireFirst = requireFirst;
        this.requireSecond = requireSecond;
    }

    public AskChainGate(boolean requireFirst, boolean requireSecond, Function0 ask) {
        Intrinsics.checkNotNullParameter(ask, "ask");
        this.requireFirst = requireFirst;
        this.requireSecond = requireSecond;
        this.subject = ask;
    }

    @Override
    public GateState advance(GateState state) {
        // Any state that is not a GateProgress, including null, starts a fresh progress with all
        // three flags false.
        GateProgress progress = state instanceof GateProgress ? (GateProgress) state : null;
        if (progress == null) {
            progress = new GateProgress();
            progress.blocked = false;
            progress.firstPassed = false;
            progress.secondPassed = false;
        }
        if (!progress.blocked) {
            boolean firstPassed = progress.firstPassed;
            GateSubject gateSubject = (GateSubject) this.subject;
            if (!firstPassed) {
                if (this.requireFirst && !gateSubject.checkFirst()) {
                    progress.blocked = true;
                    return progress;
                }
                progress.firstPassed = true;
            }
            // Example: both checks required, checkFirst true and checkSecond false. The first call
            // sets firstPassed and then blocked. The next call sees blocked and returns without
            // asking either check.
            if (this.requireSecond && !progress.secondPassed) {
                if (!gateSubject.checkSecond()) {
                    progress.blocked = true;
                    return progress;
                }
                progress.secondPassed = true;
            }
        }
        return progress;
    }
}
