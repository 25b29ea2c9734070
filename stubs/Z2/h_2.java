// Compile-time name for kotlinx.coroutines.channels.SendChannel (build/aliases/kotlin-core.txt).
package Z2;

/** The sending side of a channel (callbackFlow's ProducerScope is one). */
public interface h_2 {
    /** trySend(element); returns a ChannelResult (boxed). */
    Object k(Object element);
}
