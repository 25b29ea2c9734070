package app.ui2;

import java.util.List;

/**
 * Holds the arguments for one ResolverHolder.ScreenContent call so the same values are passed
 * again on every invoke.
 */
public final class ScreenContentLambda implements L2.e_2 {
    public final List items;
    public final String label;
    public final L2.c_2 onCancel;
    public final L2.c_2 onConfirm;
    public final L2.e_2 content;
    public final long timestamp;
    public final String title;

    public ScreenContentLambda(List list, long j, String str, String str2, L2.e_2 function2, L2.c_2 function1, L2.c_2 function12, int i) {
        this.items = list;
        this.timestamp = j;
        this.title = str;
        this.label = str2;
        this.content = function2;
        this.onConfirm = function1;
        this.onCancel = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast-checked; its value is ignored, and L.d_2.c0 always gets
        // the fixed 1772929 instead.
        ResolverHolder.ScreenContent(this.items, this.timestamp, this.title, this.label, this.content, this.onConfirm, this.onCancel, composer, L.d_2.c0(1772929));
        return x2.n_2.a;
    }
}
