/*
 * Wraps a source flow so that collecting it collects the source through a SettingsCollector built
 * from the downstream collector, the shared PreferenceKeys and a variant number. Index 0 to 4
 * passes through as the variant and any other value becomes 5. collect returns the marker when the
 * source returns D2.a.COROUTINE_SUSPENDED, otherwise x2.n_2.a.
 */
package app.store;

public final class IndexedFlow implements a3.f_2 {
    /**
     * Picks the SettingsCollector variant; for example index 7 and index -1 both reach the default
     * branch and give variant 5.
     */
    public final int index;
    public final a3.f_2 source;
    public final PreferenceKeys keys;

    public IndexedFlow(a3.f_2 source, PreferenceKeys keys, int index) {
        this.index = index;
        this.source = source;
        this.keys = keys;
    }

    @Override
    public final Object collect(a3.g_2 collector, C2.d_2 continuation) {
        switch (this.index) {
            case 0:
                // A fresh SettingsCollector is built on every collect call; the casts through
                // Object let the same collector pass as both a3.g_2 and FlowCollector.
                Object collect = this.source.collect((a3.g_2) (Object) new SettingsCollector((kotlinx.coroutines.flow.FlowCollector) (Object) collector, this.keys, 0), continuation);
                // Any result other than the marker is replaced by x2.n_2.a, so the source's own
                // return value is dropped.
                return collect == D2.a.COROUTINE_SUSPENDED ? collect : x2.n_2.a;
            case 1:
                Object collect2 = this.source.collect((a3.g_2) (Object) new SettingsCollector((kotlinx.coroutines.flow.FlowCollector) (Object) collector, this.keys, 1), continuation);
                return collect2 == D2.a.COROUTINE_SUSPENDED ? collect2 : x2.n_2.a;
            case 2:
                Object collect3 = this.source.collect((a3.g_2) (Object) new SettingsCollector((kotlinx.coroutines.flow.FlowCollector) (Object) collector, this.keys, 2), continuation);
                return collect3 == D2.a.COROUTINE_SUSPENDED ? collect3 : x2.n_2.a;
            case 3:
                Object collect4 = this.source.collect((a3.g_2) (Object) new SettingsCollector((kotlinx.coroutines.flow.FlowCollector) (Object) collector, this.keys, 3), continuation);
                return collect4 == D2.a.COROUTINE_SUSPENDED ? collect4 : x2.n_2.a;
            case 4:
                Object collect5 = this.source.collect((a3.g_2) (Object) new SettingsCollector((kotlinx.coroutines.flow.FlowCollector) (Object) collector, this.keys, 4), continuation);
                return collect5 == D2.a.COROUTINE_SUSPENDED ? collect5 : x2.n_2.a;
            default:
                Object collect6 = this.source.collect((a3.g_2) (Object) new SettingsCollector((kotlinx.coroutines.flow.FlowCollector) (Object) collector, this.keys, 5), continuation);
                return collect6 == D2.a.COROUTINE_SUSPENDED ? collect6 : x2.n_2.a;
        }
    }
}
