/*
 * Holds the resume point and the saved locals of WarningStep.handle across suspensions, following
 * Kotlin's continuation-passing pattern.
 */
package app.warnings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link WarningStep}'s suspending handler. */
public final class WarningStepContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point inside handle; invokeSuspend sets the high bit to mark a resumption.
     */
    public int label;
    public Object savedObject0;
    public Object savedObject1;
    public Object savedObject2;
    public String savedString0;
    public ParsedWarning savedParsed;
    public String savedString1;
    public int savedInt;
    public long savedLong;
    public final WarningStep owner;

    public WarningStepContinuation(WarningStep owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-entering handle with this continuation resumes it at the point recorded in label.
        return this.owner.handle(null, null, 0, null, this);
    }
}
