package net.talrofen.android.hub;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generation counter of the Hub connection. Every connect or loss advances it, so work started
 * for one connection (a resubscribe, a re-announce) can see that it has gone stale.
 */
public final class HubReadiness {
    private final AtomicInteger generation = new AtomicInteger();

    /** Starts a new generation and returns its number. */
    public int advance() {
        return generation.incrementAndGet();
    }

    /** Whether generation is still the latest one. */
    public boolean isCurrent(int generation) {
        return this.generation.get() == generation;
    }
}
