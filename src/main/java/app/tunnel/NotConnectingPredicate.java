/*
 * Suspendable two-argument predicate over TunnelState. invoke builds a fresh copy through create
 * holding the state, then runs invokeSuspend at once, so calls share no state.
 */
package app.tunnel;

import C2.d_2;
import E2.j_2;
import L2.e_2;
import app.support.E;
import app.kotlin.unit.n_2;

public final class NotConnectingPredicate extends j_2 implements e_2 {
	public Object state;

	@Override
	public final d_2 create(Object v, d_2 c) {
		NotConnectingPredicate copy = new NotConnectingPredicate(2, c);
		copy.state = v;
		return copy;
	}
	@Override
	public final Object invoke(Object v1, Object v2) {
		return ((NotConnectingPredicate)create((TunnelState)v1, (d_2)v2)).invokeSuspend(n_2.a);
	}
	public NotConnectingPredicate(int arity, d_2 c) { super(arity, c); }

	@Override
	public final Object invokeSuspend(Object obj) {
		E.G(obj);
		TunnelState s = (TunnelState) state;
		// True for every state except Connecting, including Open, Closed and Refused.
		return Boolean.valueOf(!(s instanceof Connecting));
	}
}
