/*
 * Two-argument callback whose behaviour depends on mode. Mode 0 stores a ratchet list and its
 * latest timestamp in the owner's settings. Any other mode passes an inbound packet to the owner's
 * node and reports whether it was accepted.
 */
package app.directory;

import android.util.Log;
import app.welrora.delivery.ValueMapper;

import java.util.List;

public final class NodeInboundHandler implements L2.e_2 {
    public final int mode;
    public final NodeCore owner;

    public NodeInboundHandler(NodeCore owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (mode) {
            case 0: {
                List list = (List) first;
                long latestMs = ((Long) second).longValue();
                M2.k_2.f(list, "list");
                NodeCore core = this.owner;
                // Both settings keys are written on every call: the list joined with commas, and
                // the timestamp as decimal text, so 1700 is stored as "1700".
                core.settings.set("lxmf_ratchets", y2.m_2.H(list, ",", null, null, new ValueMapper(15), 30));
                String latest = String.valueOf(latestMs);
                core.settings.set("lxmf_ratchets_latest_ms", latest);
                return x2.n_2.a;
            }
            default: {
                String ifaceId = (String) first;
                byte[] raw = (byte[]) second;
                NodeCore core = this.owner;
                boolean handled = false;
                if (core != null) {
                    M2.k_2.f(ifaceId, "ifaceId");
                    M2.k_2.f(raw, "raw");
                    boolean accepted;
                    // A failing processInbound is logged under the RnsStack tag and counted as not
                    // accepted, so the caller gets false instead of an exception. A null owner
                    // also yields false.
                    try {
                        accepted = core.node.processInbound(ifaceId, raw);
                    } catch (Exception e) {
                        Log.w("RnsStack", "node inbound failed on " + ifaceId + ": " + e);
                        accepted = false;
                    }
                    if (accepted) {
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
