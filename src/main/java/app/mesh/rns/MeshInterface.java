package app.mesh.rns;

import kotlin.Unit;

import java.io.IOException;

/**
 * Common contract for mesh transports such as AutoInterface.
 */
public interface MeshInterface {
    /** Suspending send; returns null or a description of the failure. */
    Object sendPacket(final byte[] data, final E2.c_2 continuation);

    boolean isAvailable();

    void setCallback(final PacketListener listener);

    boolean isOnline();

    int getMtu();

    String getName();

    int getBitrate();

    Unit start() throws IOException;

}
