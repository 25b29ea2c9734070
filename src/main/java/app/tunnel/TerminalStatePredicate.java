/*
 * Suspendable predicate over TunnelState built the same way as NotConnectingPredicate. Each invoke
 * makes a new copy via create and evaluates it immediately.
 */
package app.tunnel;

import C2.d_2;
import E2.j_2;
import L2.e_2;
import app.support.E;
import app.kotlin.unit.n_2;

public final class TerminalStatePredicate extends j_2 implements e_2 {
	public Object state;

	@Override
	public final d_2 create(Object v, d_2 c) {
		TerminalStatePredicate copy = new TerminalStatePredicate(2, c);
		copy.state = v;
		return copy;
	}
	@Override
	public final Object invoke(Object v1, Object v2) {
		return ((TerminalStatePredicate)create((TunnelState)v1, (d_2)v2)).invokeSuspend(n_2.a);
	}
	public TerminalStatePredicate(int arity, d_2 c) { super(arity, c); }

	@Override
	public final Object invokeSuspend(Object obj) {
		E.G(obj);
		TunnelState s = (TunnelState) state;
		// Only Closed and Refused count as terminal; Connecting, Open and any other subtype give
		// false.
		return Boolean.valueOf(s instanceof Closed || s instanceof Refused);
	}
}
