/*
 * Draws an outlined sensors vector icon with the given tint and content description. The vector is
 * built from path commands on a 24 by 24 viewport, stored in the static D5.e_2.p, and reused by
 * later calls. Each drawing call then passes the cached vector to I.T0.a. When the flags and
 * composer.B() allow a skip, composer.O() is called instead and nothing is drawn.
 */
package app.ui2;

import app.talrofen.util.HashUtils;

public final class SensorsIcon implements L2.e_2 {
    public final String contentDescription;
    public final long tint;

    public SensorsIcon(long tint, String contentDescription) {
        this.contentDescription = contentDescription;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object value, Object second) {
        L.p_2 composer = (L.p_2) value;
        int flags = ((Number) second).intValue();
        // Only the low two bits of flags are tested. For example, flags 6 (binary 110) leaves 2
        // there, so if composer.B() is true the skip branch runs.
        if ((flags & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            k0.e_2 cached = D5.e_2.p;
            // Null means the vector has not been built yet; once it is stored, later calls skip
            // all the path work below.
            if (cached == null) {
                k0.d_2 vb = new k0.d_2("Outlined.Sensors",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = k0.F.a;
                e0.U_2 brush = new e0.U_2(e0.w_2.b);

                // Five closed subpaths follow, each ended by d(): an inner left arc, its mirror on
                // the right around x = 12, a centre circle of radius 2, an outer right arc, and an
                // outer left arc.
                K3.i_2 pb = HashUtils.moveTo(7.76f, 16.24f);
                pb.e(6.67f, 15.16f, 6.0f, 13.66f, 6.0f, 12.0f);
                pb.m(0.67f, -3.16f, 1.76f, -4.24f);
                pb.j(1.42f, 1.42f);
                pb.e(8.45f, 9.9f, 8.0f, 10.9f, 8.0f, 12.0f);
                pb.f(0.0f, 1.1f, 0.45f, 2.1f, 1.17f, 2.83f);
                pb.i(7.76f, 16.24f);
                pb.d();

                pb.k(16.24f, 16.24f);
                pb.e(17.33f, 15.16f, 18.0f, 13.66f, 18.0f, 12.0f);
                pb.m(-0.67f, -3.16f, -1.76f, -4.24f);
                pb.j(-1.42f, 1.42f);
                pb.e(15.55f, 9.9f, 16.0f, 10.9f, 16.0f, 12.0f);
                pb.f(0.0f, 1.1f, -0.45f, 2.1f, -1.17f, 2.83f);
                pb.i(16.24f, 16.24f);
                pb.d();

                pb.k(12.0f, 10.0f);
                pb.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pb.m(0.9f, 2.0f, 2.0f, 2.0f);
                pb.m(2.0f, -0.9f, 2.0f, -2.0f);
                pb.l(13.1f, 10.0f, 12.0f, 10.0f);
                pb.d();

                pb.k(20.0f, 12.0f);
                pb.f(0.0f, 2.21f, -0.9f, 4.21f, -2.35f, 5.65f);
                pb.j(1.42f, 1.42f);
                pb.e(20.88f, 17.26f, 22.0f, 14.76f, 22.0f, 12.0f);
                pb.m(-1.12f, -5.26f, -2.93f, -7.07f);
                pb.j(-1.42f, 1.42f);
                pb.e(19.1f, 7.79f, 20.0f, 9.79f, 20.0f, 12.0f);
                pb.d();

                pb.k(6.35f, 6.35f);
                pb.i(4.93f, 4.93f);
                pb.e(3.12f, 6.74f, 2.0f, 9.24f, 2.0f, 12.0f);
                pb.m(1.12f, 5.26f, 2.93f, 7.07f);
                pb.j(1.42f, -1.42f);
                pb.e(4.9f, 16.21f, 4.0f, 14.21f, 4.0f, 12.0f);
                pb.l(4.9f, 7.79f, 6.35f, 6.35f);
                pb.d();

                // The path is added to the builder with the brush before b() produces the vector
                // that is then cached.
                k0.d_2.a(vb, pb.c, brush);
                D5.e_2.p = cached = vb.b();
            }
            I.T0.a(cached, this.contentDescription,
                    null, this.tint, composer, 0, 4);
        }
        return x2.n_2.a;
    }
}
