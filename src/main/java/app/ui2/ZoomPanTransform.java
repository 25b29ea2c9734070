package app.ui2;

public final class ZoomPanTransform implements L2.g_2 {
    public final L.f0_2 zoomState;
    public final L.f0_2 offsetXState;
    public final L.f0_2 offsetYState;

    public ZoomPanTransform(L.f0_2 floatState, L.f0_2 floatState2, L.f0_2 floatState3) {
        this.zoomState = floatState;
        this.offsetXState = floatState2;
        this.offsetYState = floatState3;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 centroid = (d0.c_2) obj;
        // Only the pan offset and zoom factor are used. The first and fourth arguments are read
        // but ignored.
        long panOffset = ((d0.c_2) obj2).a_2;
        float zoomChange = ((Float) obj3).floatValue();
        ((Float) obj4).getClass();
        L.f0_2 floatState = this.zoomState;
        // Zoom is kept between 0.5x and 4x
        floatState.i(I3.B_2.G(floatState.h() * zoomChange, 0.5f, 4.0f));
        L.f0_2 floatState2 = this.offsetXState;
        // Pan is added unscaled and unbounded, whatever the zoom level.
        floatState2.i(floatState2.h() + d0.c_2.e(panOffset));
        L.f0_2 floatState3 = this.offsetYState;
        floatState3.i(floatState3.h() + d0.c_2.f(panOffset));
        return x2.n_2.a;
    }
}
