package M

import L.H0_2
import L.j_2
import L.t_2
import L0.l_2
import app.kit.c_2

/**
 * A stateless object, so one shared instance serves every call.
 */
object B_2 : C_2() {
    // The current node is always a lifecycle-callback node here; notify it.
    override fun a(args: l_2, applier: c_2, writer: H0_2, manager: t_2) {
        (applier.f() as j_2).a()
    }
}
