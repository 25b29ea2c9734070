/*
 * Three-argument packet callbacks for the router, picked by kind, each given a link, decrypted
 * bytes and a frame. Kind 0 decodes the bytes with MsgPackReader. When the result is a list whose
 * first item is 245, it marks every propagated message still SENDING as REJECTED and reschedules
 * jobs. Every other kind passes the bytes to receiveMessage as DIRECT with the frame's interface.
 */
package app.welrora.delivery;

import app.directory.AppScaffold;
import app.directory.CodecException;
import app.directory.Frame;
import app.directory.Link;
import app.directory.ListValue;
import app.directory.LxmfFieldValue;
import app.hash.MsgPackReader;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class PacketCallback implements L2.f_2 {
    public final int kind;
    public final LxmRouter router;
    public PacketCallback(LxmRouter lxmRouter, int i) { this.kind = i; this.router = lxmRouter; }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Frame frame = (Frame) obj3;
                byte[] plain = (byte[]) obj2;
                Link link = (Link) obj;
                LxmRouter router = this.router;
                M2.k_2.f(link, "<unused var>");
                M2.k_2.f(plain, "plain");
                M2.k_2.f(frame, "<unused var>");
                router.getClass();
                LxmfFieldValue value;
                // Bytes that fail to decode are dropped without logging.
                try {
                    value = new MsgPackReader(plain, 0).readObject();
                } catch (CodecException ex) {
                    return x2.n_2.a;
                }
                // Only a list whose first item converts to a long goes on; a non-list or a
                // non-numeric first item falls through to the return.
                ListValue list = value instanceof ListValue ? (ListValue) value : null;
                if (list != null) {
                    LxmfFieldValue first = (LxmfFieldValue)y2.m_2.C(list.items);
                    if (first != null) {
                        Long longValue = AppScaffold.asLong(first);
                        if (longValue != null) {
                            Object sending;
                            // Any other number is ignored; only 245 triggers the rejection.
                            if (((Number)longValue).longValue() == 245L) {
                                // Matching requests are gathered under the lock, and their state
                                // is changed after it is released, so setMessageState runs without
                                // the router lock held.
                                ReentrantLock lock = router.lock;
                                lock.lock();
                                try {
                                    ArrayList matching = new ArrayList();
                                    for (Object element : router.pending) {
                                        DeliveryRequest request2 = (DeliveryRequest)element;
                                        // Both conditions must hold: a DIRECT message, or a
                                        // PROPAGATED one no longer in SENDING, is left alone.
                                        if (request2.method == DeliveryMethod.PROPAGATED && request2.state == MessageState.SENDING) {
                                            matching.add(element);
                                        }
                                    }
                                    sending = matching;
                                } finally {
                                    lock.unlock();
                                }
                                for (Object element : (Iterable<?>) sending) {
                                    DeliveryRequest request = (DeliveryRequest) element;
                                    router.log.invoke("lxmf: the propagation node rejected the stamp of " + request.id);
                                    router.setMessageState(request, MessageState.REJECTED, "invalid propagation stamp");
                                }
                                // Jobs are scheduled once after all updates, even when no request
                                // matched.
                                router.scheduleJobs();
                            }
                        }
                    }
                }
                return x2.n_2.a;
            case 1:
                LxmRouter router1 = this.router;
                Frame frame1 = (Frame) obj3;
                byte[] data = (byte[]) obj2;
                M2.k_2.f((Link) obj, "<unused var>");
                M2.k_2.f(data, "plain");
                M2.k_2.f(frame1, "pkt");
                DeliveryMethod direct = DeliveryMethod.DIRECT;
                // Unlike the link callbacks, the source here is the frame's interface, not the
                // link's label.
                String iface2 = frame1.iface;
                router1.receiveMessage(data, direct, iface2);
                return x2.n_2.a;
            // Behaves the same as kind 1.
            default:
                Frame frame2 = (Frame) obj3;
                byte[] payload = (byte[]) obj2;
                M2.k_2.f((Link) obj, "<unused var>");
                M2.k_2.f(payload, "plain");
                M2.k_2.f(frame2, "pkt");
                this.router.receiveMessage(payload, DeliveryMethod.DIRECT, frame2.iface);
                return x2.n_2.a;
        }
    }
}
