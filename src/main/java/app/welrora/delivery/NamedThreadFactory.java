/*
 * Creates daemon threads whose name is chosen by a selector fixed at construction: 0 gives
 * lxmf-stamp, 1 lxmf-jobs, 2 lxmf-stamps, and any other value rns-jobs. Daemon threads do not keep
 * the JVM running once all non-daemon threads end, so work on them can be cut off at exit.
 */
package app.welrora.delivery;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int selector;

    public NamedThreadFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.selector) {
            case 0: {
                Thread thread = new Thread(runnable, "lxmf-stamp");
                thread.setDaemon(true);
                return thread;
            }
            case 1: {
                Thread thread = new Thread(runnable, "lxmf-jobs");
                thread.setDaemon(true);
                return thread;
            }
            case 2: {
                Thread thread = new Thread(runnable, "lxmf-stamps");
                thread.setDaemon(true);
                return thread;
            }
            default: {
                Thread thread = new Thread(runnable, "rns-jobs");
                thread.setDaemon(true);
                return thread;
            }
        }
    }
}
