/*
 * Immutable value describing a mailbox check: whether it is running, its session result and when
 * it finished. Its equals, hashCode and toString are value-based over all three fields.
 */
package app.gateway;

import app.transport.spp.SessionResult;
import kotlin.jvm.internal.Intrinsics;

public final class MailboxCheckState {
    public final boolean running;
    public final SessionResult result;
    public final long finishedAt;

    /**
     * Bit 0 of i decides running: 0 gives running = true and 1 gives false. Both give a null
     * result and a finishedAt of 0.
     */
    public MailboxCheckState(int i) {
        this((i & 1) == 0, null, 0L);
    }

    public MailboxCheckState(boolean running, SessionResult result, long finishedAt) {
        this.running = running;
        this.result = result;
        this.finishedAt = finishedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MailboxCheckState)) return false;
        MailboxCheckState mailboxCheckState = (MailboxCheckState) other;
        if (running != mailboxCheckState.running) { return false; }
        // result may be null, and two null results count as equal.
        if (!Intrinsics.areEqual(result, mailboxCheckState.result)) { return false; }
        return finishedAt == mailboxCheckState.finishedAt;
    }

    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(running) * 31;
        SessionResult r = this.result;
        // A null result hashes as 0, which keeps hashCode consistent with equals.
        int h2 = (h + (r == null ? 0 : r.hashCode())) * 31;
        return Long.hashCode(finishedAt) + h2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MailboxCheck(running=").append(running).append(", result=").append(result)
                .append(", finishedAt=");
        return builder.append(finishedAt).append(")").toString();
    }
}
