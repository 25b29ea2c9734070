/*
 * Thread whose run invokes the supplied Thunk, so start() executes that action on a new thread.
 */
package app.thread;

import app.compose.function.Thunk;

public final class InvokingThread extends Thread {
    public final Thunk action;

    public InvokingThread(Thunk action) {
        this.action = action;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        this.action.invoke();
    }
}
