/*
 * One-argument callbacks for the router, picked by kind. Most react to link events by rescheduling
 * jobs, removing a link or clearing the propagation link; one installs a LinkCallback on a link,
 * and one range-checks a number.
 */
package app.welrora.delivery;

import app.directory.Link;

import java.util.concurrent.locks.ReentrantLock;

public final class LinkEventHandler implements L2.c_2 {
    public final int kind;
    public final LxmRouter router;
    public LinkEventHandler(LxmRouter lxmRouter, int i) { this.kind = i; this.router = lxmRouter; }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                M2.k_2.f((Link) obj, "it");
                this.router.scheduleJobs();
                return x2.n_2.a;
            case 1:
                Link link = (Link)obj;
                M2.k_2.f(link, "ll");
                LxmRouter router = this.router;
                ReentrantLock lock = router.lock;
                lock.lock();
                try {
                    // Cleared only when the closing link is still the current one, so an event for
                    // a replaced link leaves the newer one in place.
                    if (router.propagationLink == link) {
                        router.propagationLink = (Link)null;
                    }
                } finally {
                    lock.unlock();
                }
                router.scheduleJobs();
                return x2.n_2.a;
            case 2:
                // The range is inclusive: 1 and 1000000 pass, while 0 and 1000001 fail.
                return Boolean.valueOf(1 <= ((Number)obj).intValue() && ((Number)obj).intValue() <= 1000000);
            case 3:
                M2.k_2.f((Link) obj, "it");
                this.router.scheduleJobs();
                return x2.n_2.a;
            case 4:
                Link link2 = (Link)obj;
                M2.k_2.f(link2, "ll");
                LxmRouter router2 = this.router;
                router2.removeLink(link2);
                router2.scheduleJobs();
                return x2.n_2.a;
            case 5:
                Link link3 = (Link)obj;
                M2.k_2.f(link3, "l");
                // Stores a fresh kind 0 LinkCallback, bound to this router, in the link's
                // timeoutTimer.
                link3.timeoutTimer = new LinkCallback(this.router, 0);
                return x2.n_2.a;
            // Like kind 4, but without scheduling jobs afterwards.
            default:
                Link link4 = (Link)obj;
                M2.k_2.f(link4, "l");
                this.router.removeLink(link4);
                return x2.n_2.a;
        }
    }
}
