package app.tunnel;

import E2.c_2;

/**
 * Keeps connect's locals across suspensions. label selects the step to resume, and deadlineMs and
 * connectionRef survive each suspension.
 */
public final class ConnectContinuation extends c_2 {
	public Object result;
	public int label;
	public TunnelClient connectionRef;
	public long deadlineMs;
	public final TunnelClient connection;

	public ConnectContinuation(TunnelClient connection, c_2 completion) { super(completion); this.connection = connection; }

	@Override
	public final Object invokeSuspend(Object p0) {
		result = p0;
		// high bit tells the state machine that this call resumes it
		label |= Integer.MIN_VALUE;
		return TunnelClient.connect(connection, this);
	}
}
