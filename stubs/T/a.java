// Hands on to androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda holder
// made with the code's argument order (key, block, tracked); the real constructor is (key, tracked,
// block) and the real class is final, so this class wraps one and implements the same interface.
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public class a implements ComposableLambda {
    private final ComposableLambdaImpl impl;

    public a(int key, Object block, boolean tracked) {
        // A Kotlin @Composable lambda value is already a ComposableLambdaImpl: it is used as it is.
        impl = block instanceof ComposableLambdaImpl ? (ComposableLambdaImpl) block : new ComposableLambdaImpl(key, tracked, block);
    }

    /** Replaces the block (as ComposableLambdaImpl.update). */
    public void update(Object block) {
        impl.update(block);
    }

    @Override
    public Object invoke(Composer p0, Integer p1) {
        return impl.invoke(p0, p1.intValue());
    }

    @Override
    public Object invoke(Object p0, Composer p1, Integer p2) {
        return impl.invoke(p0, p1, p2.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Composer p2, Integer p3) {
        return impl.invoke(p0, p1, p2, p3.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Composer p3, Integer p4) {
        return impl.invoke(p0, p1, p2, p3, p4.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Composer p4, Integer p5) {
        return impl.invoke(p0, p1, p2, p3, p4, p5.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Composer p5, Integer p6) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Composer p6, Integer p7) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Composer p7, Integer p8) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Composer p8, Integer p9) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Composer p9, Integer p10) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Composer p10, Integer p11, Integer p12) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11.intValue(), p12.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Composer p11, Integer p12, Integer p13) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12.intValue(), p13.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Composer p12, Integer p13, Integer p14) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13.intValue(), p14.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Composer p13, Integer p14, Integer p15) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14.intValue(), p15.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Composer p14, Integer p15, Integer p16) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15.intValue(), p16.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Composer p15, Integer p16, Integer p17) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16.intValue(), p17.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Composer p16, Integer p17, Integer p18) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17.intValue(), p18.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Composer p17, Integer p18, Integer p19) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18.intValue(), p19.intValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Composer p18, Integer p19, Integer p20) {
        return impl.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19.intValue(), p20.intValue());
    }
}
