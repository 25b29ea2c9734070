/*
 * Runs a captured block inside a Room transaction on the repository's database, as a coroutine
 * body. create makes a fresh instance for each start, invoke runs it at once, and the block's
 * return value is passed back.
 */
package app.store;

import androidx.room.RoomDatabase;
import app.hub.HubDaoHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import net.talrofen.android.data.AppDatabase;

public final class HubTransactionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HubDaoHolder this$0;
    public final Function0 $block;

    public HubTransactionRunner(HubDaoHolder hubRepository, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hubRepository;
        this.$block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation) new HubTransactionRunner(this.this$0, this.$block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HubTransactionRunner) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        RoomDatabase db = (AppDatabase) this.this$0.db;
        Function0 action = this.$block;
        // runInTransaction commits when the block returns, and it rolls back and rethrows when the
        // block throws.
        return db.runInTransaction(() -> action.invoke());
    }
}
