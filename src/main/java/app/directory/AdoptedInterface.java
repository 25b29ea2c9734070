/*
 * Per-interface record that AutoInterface builds for each adopted network interface. It holds the
 * link-local address text, two datagram sockets and the receive threads started for them.
 */
package app.directory;

import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.NetworkInterface;
import java.util.ArrayList;

public final class AdoptedInterface {
    /**
     * Null after construction; adoptInterface assigns it and dataSocket once both binds succeed.
     */
    public DatagramSocket unicastSocket;
    public final String address;
    public DatagramSocket dataSocket;
    public final NetworkInterface networkInterface;
    public final ArrayList threads;

    public AdoptedInterface(NetworkInterface networkInterface, Inet6Address linkLocal, String addressText) {
        this.networkInterface = networkInterface;
        this.address = addressText;
        this.threads = new ArrayList();
    }
}
