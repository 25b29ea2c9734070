/*
 * A single c_2 callback whose behaviour is chosen by mode. Mode 0 passes a byte frame to the
 * connection's frameListener together with connection.source; any other mode pushes a TunnelState
 * into connection.state.
 */
package app.tunnel;

import L2.c_2;
import M2.k_2;
import app.mesh.rns.PacketListener;
import app.kotlin.unit.n_2;

public final class CallbackAdapter implements c_2 {
	@Override
	public final Object invoke(Object value) {
		switch (mode) {
			case 0:
				byte[] frame = (byte[]) value;
				k_2.f(frame, "frame");
				PacketListener cb = connection.frameListener;
				// With no listener set, the frame is dropped.
				if (cb != null) cb.receive(connection.source, frame);
				return n_2.a;
			default:
				TunnelState s = (TunnelState) value;
				k_2.f(s, "s");
				connection.state.i(null, s);
				return n_2.a;
		}
	}
	public final int mode; public final TunnelClient connection;
	public CallbackAdapter(TunnelClient connection, int mode) { this.mode = mode; this.connection = connection; }
}
