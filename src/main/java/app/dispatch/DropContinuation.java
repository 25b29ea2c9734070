package app.dispatch;

import kotlin.coroutines.Continuation;

/** The continuation of a suspended dropWaiting call (the DAO's row count). */
public interface DropContinuation extends Continuation<Object> {
}
