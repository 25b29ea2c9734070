// Compile-time name for app.relay.HubOperation (build/aliases/hubtask.txt): timestamp is its
// createdAt, operation its mid, channel its expiresAt and body its submission.
package app.hubops;

public final class QueuedOp {
    public long timestamp;
    public String recipient;
    public String opId;
    public String operation;
    public long channel;
    public String body;
}
