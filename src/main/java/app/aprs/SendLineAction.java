/*
 * Coroutine body launched by AprsIsClient.sendRaw that writes one line to the client's shared
 * writer. It checks the state and writer when it runs, so a line sent while not Connected or after
 * disconnect is dropped without error.
 */
package app.aprs;

import app.compose.function.SuspendFunction2;
import app.continuations.Continuation;
import app.continuations.internal.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;

import android.util.Log;

import java.io.PrintWriter;

public final class SendLineAction extends SuspendLambda implements SuspendFunction2 {

    public final AprsIsClient client;

    public final String $line;


    public SendLineAction(AprsIsClient client, String $line, Continuation continuation) {
        super(2, continuation);
        this.client = client;

        this.$line = $line;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendLineAction(this.client, this.$line, continuation);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to the given continuation and runs its body right away,
        // discarding its return value.
        SendLineAction action = (SendLineAction) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }






    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any write happens.
        StatusUtils.rethrowIfFailure(result);
        if (client.mutableState.getValue() == ConnectionState.Connected) {
            PrintWriter printWriter = client.writer;
            if (printWriter != null) {
                // Line breaks would start another line on the server connection.
                String line = this.$line.replace("\r", "").replace("\n", "");
                // println adds its own line terminator after the stripped text; for example
                // "A\r\nB" is sent as "AB".
                printWriter.println(line);
                Log.d("AprsIsClient", "TX: " + line);
            }
        }
        return Unit.INSTANCE;
    }
}
