/*
 * One callback class serves many one-argument actions: the constructor fixes a variant number and
 * two captured objects, and invoke casts target, payload and the argument to the types that
 * variant needs. Index variants fetch a list element and forward it. Others register an item with
 * an owner and return a CleanupRunnable, forward scroll deltas and fling velocities, or hand over
 * a stored float. Any variant above 28 or below 0 runs the default body, and a capture of the
 * wrong type fails with ClassCastException when invoked.
 */
package app.ui2;

import android.os.CancellationSignal;

import java.util.List;

import app.directory.AppScaffold;
import kotlin.jvm.functions.Function2;
import app.sos.RedactingMapper;
import app.chat.ui.CleanupRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Group of one-argument lambdas; {@code variant} selects the body that runs. */
public final class ListLambda extends Lambda implements Function1 {
    public final int variant;
    public final Object target;
    public final Object payload;

    public ListLambda(int variant, Object target, Object payload) {
        super(1);
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.variant) {
            case 0:
                // Variants 0 and 2 read the argument as a list index: with payload [a, b] and
                // argument 1, the mapper receives b. An index outside the list throws from
                // List.get.
                return ((RedactingMapper) target).invoke(((List) payload).get(((Number) obj).intValue()));
            case 1: {
                int intValue = ((Number) obj).intValue();
                // Unlike the other index variants, the callback gets both the index and the
                // element, so argument 0 on [a, b] calls target(0, a).
                return ((Function2) target).invoke(Integer.valueOf(intValue), ((List) payload).get(intValue));
            }
            case 2:
                return ((RedactingMapper) target).invoke(((List) payload).get(((Number) obj).intValue()));
            // Seven variants share this body and differ only in what was captured as target and
            // payload.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return ((Function1) target).invoke(((List) payload).get(((Number) obj).intValue()));
            case 10: {
                X.p_2 combined = ((X.p_2) obj).i((X.p_2) payload);
                ((w0.D) target).X(combined);
                return unit;
            }
            case 11: {
                V0.u_2 popup = (V0.u_2) target;
                popup.setPositionProvider((V0.x_2) payload);
                popup.n();
                return new V0.f_2();
            }
            // The Android CancellationSignal is cancelled first, then c(null) is called on the
            // payload; the argument is ignored.
            case 12:
                ((CancellationSignal) target).cancel();
                ((X2.o0_2) payload).c(null);
                return unit;
            case 13: {
                L2Holder:
                {
                    u0.O_2 scope = (u0.O_2) obj;
                    // Variants 13 and 14 make the same call and differ only in the payload field
                    // passed third: w1 here, H1 below.
                    u0.O_2.h(scope, (u0.P_2) target, ((e0.p_2) payload).w1);
                }
                return unit;
            }
            case 14: {
                u0.O_2 scope = (u0.O_2) obj;
                A.K_2 layer = ((e0.T_2) payload).H1;
                u0.O_2.h(scope, (u0.P_2) target, layer);
                return unit;
            }
            case 15: {
                u0.O_2 scope = (u0.O_2) obj;
                float h1 = ((m.t_2) payload).c.h();
                u0.P_2 placeable = (u0.P_2) target;
                // The offset given to h0 comes from R0.h_2.c over a packed (0, 0) pair and
                // placeable.q, and a() runs on the scope before h0.
                long size = AppScaffold.pack(0, 0);
                u0.O_2.a(scope, placeable);
                placeable.h0(R0.h_2.c(size, placeable.q), h1, null);
                return unit;
            }
            case 16: {
                n.q0_2 snapshotRequest = (n.q0_2) obj;
                m.l_2 mapState = (m.l_2) target;
                k.E sizes = mapState.d;
                // Each end of the request is looked up in mapState.d, and a missing entry counts
                // as packed value 0, so an unknown key does not stop the lookup.
                L.Y0_2 state = (L.Y0_2) sizes.e(snapshotRequest.a());
                long packedValue = state != null ? ((R0.j_2) state.getValue()).a : 0L;
                L.Y0_2 state2 = (L.Y0_2) sizes.e(snapshotRequest.c());
                long packedValue2 = 0L;
                if (state2 != null) {
                    packedValue2 = ((R0.j_2) state2.getValue()).a;
                }
                app.transport.P_2 projection = (app.transport.P_2) ((m.k_2) payload).b.getValue();
                if (projection != null) {
                    // The projection's function is tried only when payload's b holds a non-null
                    // value. A null result from it, or no projection at all, falls back to
                    // n.e_2.n(7, null).
                    n.C_2 result = (n.C_2) projection.a.invoke(R0.j_2.box(packedValue), R0.j_2.box(packedValue2));
                    if (result != null) {
                        return result;
                    }
                }
                return n.e_2.n(7, null);
            }
            case 17: {
                n.K_2 listState = (n.K_2) target;
                n.H_2 item = (n.H_2) payload;
                // The returned CleanupRunnable holds both the state and the item; variants 19 to
                // 21 return the same class with codes 4, 5 and 6, and variant 20 adds nothing to
                // the owner first.
                listState.a.b(item);
                listState.b.setValue(Boolean.TRUE);
                return new CleanupRunnable(3, listState, item);
            }
            case 18: {
                n.t0 job = new n.t0((n.v0_2) payload, null);
                X2.y_2.q((c3.c_2) target, null, job, 1);
                return new n.u0_2(0);
            }
            case 19: {
                n.v0_2 listOwner = (n.v0_2) target;
                n.v0_2 child = (n.v0_2) payload;
                listOwner.j.add(child);
                return new CleanupRunnable(4, listOwner, child);
            }
            case 20:
                return new CleanupRunnable(5, (n.v0_2) target, (n.p0_2) payload);
            case 21: {
                n.v0_2 listOwner = (n.v0_2) target;
                n.s0_2 entry = (n.s0_2) payload;
                listOwner.i.add(entry);
                return new CleanupRunnable(6, listOwner, entry);
            }
            case 22: {
                w0.F column = (w0.F) obj;
                // Variants 22 and 23 call a() on the column before s0; 22 passes target's a field,
                // while 23 passes target itself.
                column.a();
                g0.d_2.s0(column, ((e0.H_2) target).a, (e0.U_2) payload, 0.0F, null, 60);
                return unit;
            }
            case 23: {
                w0.F column2 = (w0.F) obj;
                column2.a();
                g0.d_2.s0(column2, (e0.j_2) target, (e0.U_2) payload, 0.0F, null, 60);
                return unit;
            }
            case 24:
                ((r.k_2) target).c((r.i_2) payload);
                return unit;
            case 25:
                ((q.b_2) target).a_2.m((q.i_2) payload);
                return unit;
            case 26: {
                q0.r_2 change = (q0.r_2) obj;
                r0.b_2 tracker = (r0.b_2) target;
                b2.a.j(tracker, change);
                L.Z0_2 key = x0.h0_2.q;
                q.N_2 scrollNode = (q.N_2) payload;
                float maximum = ((x0.P0_2) w0.f_2.i(scrollNode, key)).a();
                long maximumVelocity = I3.M_2.D(maximum, maximum);
                // Both components of the maximum pair must be greater than zero. A maximum of 0 or
                // NaN fails this test, so the body stops with an exception before any velocity is
                // read.
                if (!(R0.o_2.b(maximumVelocity) > 0.0F) || !(R0.o_2.c(maximumVelocity) > 0.0F)) {
                    b1.h_2.O("maximumVelocity should be a positive value. You specified=" + R0.o_2.g(maximumVelocity));
                    throw null;
                }
                float maximumX = R0.o_2.b(maximumVelocity);
                M4.a xTracker = tracker.a;
                float velocityX = xTracker.b(maximumX);
                float maximumY = R0.o_2.c(maximumVelocity);
                M4.a yTracker = tracker.b;
                long velocity = I3.M_2.D(velocityX, yTracker.b(maximumY));
                // Reset both axis trackers after reading the velocity.
                y2.k_2.p((r0.a[]) xTracker.j, null);
                xTracker.d = 0;
                y2.k_2.p((r0.a[]) yTracker.j, null);
                yTracker.d = 0;
                tracker.c = 0L;
                Z2.A_2 channel = scrollNode.C1;
                if (channel != null) {
                    q.O_2 unused = q.P_2.a;
                    // NaN components are replaced by 0 before the fling is sent, so a velocity of
                    // (NaN, 120) goes out as (0, 120). When there is no channel, the velocity is
                    // dropped after the reset.
                    long fling = I3.M_2.D(Float.isNaN(R0.o_2.b(velocity)) ? 0.0F : R0.o_2.b(velocity),
                            !Float.isNaN(R0.o_2.c(velocity)) ? R0.o_2.c(velocity) : 0.0F);
                    channel.k(new q.v_2(fling, null));
                }
                return unit;
            }
            case 27: {
                long delta = ((q.t_2) obj).a;
                q.U_2 scroller = (q.U_2) payload;
                // L1 flips the sign of both delta components, and then one component is kept: f
                // for Vertical, e otherwise.
                long scaled = d0.c_2.j(scroller.L1 ? -1.0F : 1.0F, delta);
                q.Y_2 orientation = scroller.H1;
                q.O_2 unused = q.P_2.a;
                float f;
                if (orientation == q.Y_2.Vertical) {
                    f = d0.c_2.f(scaled);
                } else {
                    f = d0.c_2.e(scaled);
                }
                I.l3_2 sliderState = (I.l3_2) target;
                // sliderState.a picks the receiver. Value 0 passes the amount straight to
                // I.m3_2.a; any other value converts it with track.e, writes it to thumb.a.i and
                // sets j to 0.
                switch (sliderState.a) {
                    case 0:
                        ((I.m3_2) sliderState.b).a(f);
                        break;
                    default: {
                        J.w_2 track = (J.w_2) sliderState.b;
                        J.u_2 thumb = track.m;
                        float e = track.e(f);
                        J.w_2 track2 = thumb.a;
                        track2.i.i(e);
                        track2.j.i(0.0F);
                        break;
                    }
                }
                return unit;
            }
            case 28: {
                long delta = ((q.t_2) obj).a;
                long offset;
                if (((q.C0_2) payload).d == q.Y_2.Horizontal) {
                    // The middle argument is 1 for Horizontal and 2 for every other orientation.
                    offset = d0.c_2.a(0.0F, 1, delta);
                } else {
                    offset = d0.c_2.a(0.0F, 2, delta);
                }
                q.C0_2 scroller2 = ((q.z0_2) target).a;
                scroller2.g = 1;
                o.o0_2 pulse = scroller2.b;
                // g is set to 1 before either path, so both pulse.a and q.C0_2.a see it. pulse is
                // used only when it exists and a_2.c() or a_2.a() returns true.
                if (pulse != null && (scroller2.a_2.c() || scroller2.a_2.a())) {
                    pulse.a(offset, scroller2.g, scroller2.j);
                } else {
                    q.C0_2.a(scroller2, scroller2.h, offset, 1);
                }
                return unit;
            }
            default: {
                q.e1_2 release = (q.e1_2) target;
                float pending = release.e;
                // The pending amount is cleared before the callback runs, so it is handed over
                // once: with e at 3.5 the callback receives 3.5 and e is left at 0.
                release.e = 0.0F;
                ((Function1) payload).invoke(Float.valueOf(pending));
                return unit;
            }
        }
    }
}
