// Compile-time name for kotlinx.coroutines.channels.ChannelResult$Closed (build/aliases/transport.txt).
package app.channels;

/** The result of a send on a closed channel. */
public final class ClosedResult {
    private ClosedResult() {
    }
}
