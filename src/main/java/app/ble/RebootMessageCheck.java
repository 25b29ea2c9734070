package app.ble;

import app.check.KotlinChecks;
import app.compose.function.SuspendFunction2;
import app.continuation.Continuation;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;
import app.suspend.SuspendLambda;
import app.text.NumberParser;
import app.text.StringSplitter;

public final class RebootMessageCheck extends SuspendLambda implements SuspendFunction2 {
    public Object text;

    public RebootMessageCheck(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object text, Continuation completion) {
        RebootMessageCheck copy = new RebootMessageCheck(2, completion);
        copy.text = text;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a String holding the node's message text.
        String snapshot = (String) p1;
        RebootMessageCheck check = (RebootMessageCheck) create(snapshot, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        return check.invokeSuspend(result);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusUtils.rethrowIfFailure(result);
        String text = (String) this.text;
        FirmwareUpdater2 firmwareUpdater2 = FirmwareUpdater2.INSTANCE;
        KotlinChecks.checkNotNullParameter(text, "text");
        // True for text starting with "Rebooting to" or "Unable to switch", or containing "OTA".
        // The flag passed with "OTA" matches the prefixes, so only the uppercase letters "OTA"
        // match, not a word such as "total".
        return NumberParser.startsWith(text, "Rebooting to", false) ||
                StringSplitter.contains(text, "OTA", false) ||
                NumberParser.startsWith(text, "Unable to switch", false);
    }
}
