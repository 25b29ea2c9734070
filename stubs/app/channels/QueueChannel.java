// Compile-time name for kotlinx.coroutines.channels.Channel (build/aliases/transport.txt).
package app.channels;

/** A channel: sending and receiving side (an interface's send queue). */
public interface QueueChannel extends OutboundChannel {
}
