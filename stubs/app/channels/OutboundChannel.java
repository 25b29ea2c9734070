// Compile-time name for kotlinx.coroutines.channels.SendChannel (build/aliases/transport.txt).
package app.channels;

/** The sending side of a channel (an interface queue in Transport.transmit). */
public interface OutboundChannel {
    /** trySend(element); returns the ChannelResult's boxed holder (a ClosedResult once closed). */
    Object offer(Object element);
}
