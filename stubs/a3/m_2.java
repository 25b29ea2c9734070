// Compile-time name for kotlinx.coroutines.flow.internal.ChannelFlow (build/aliases/kotlinx.txt).
package a3;

/** A channel-backed flow (channelFlow/callbackFlow builders); only cast to and passed on. */
public abstract class m_2 {
}
