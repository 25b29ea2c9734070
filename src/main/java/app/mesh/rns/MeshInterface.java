package app.mesh.rns;

import kotlin.Unit;

import java.io.IOException;

/**
 * Common contract for mesh transports such as AutoInterface.
 */
public interface MeshInterface {
    /** Suspending send; returns null or a description of the failure. */
    Object sendPacket(final byte[] data, final kotlin.coroutines.Continuation<? super String> continuation);

    default boolean isAvailable() { return isEnabled(); }

    void setCallback(final PacketListener listener);

    boolean isOnline();

    default int getMtu() { return mtu(); }

    default String getName() { return name(); }

    default int getBitrate() { return bitrate(); }

    /** Returns Unit; declared as Object so the Kotlin and Java implementations both override it. */
    Object start() throws IOException;

    // The Kotlin transports name these members name/mtu/bitrate/isEnabled, RnsTcpServer and
    // Iridium9704Transport name getName2: each implementation overrides one name of each pair.
    default String name() { return getName2(); }

    default String getName2() { return getName(); }

    default int mtu() { return getMtu(); }

    default int bitrate() { return getBitrate(); }

    default boolean isEnabled() { return isAvailable(); }

}
