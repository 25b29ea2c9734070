/*
 * Function0 that calls one of two static HubReporter tasks on the stored reporter, with kind
 * choosing which.
 */
package talrofen.hub;

import kotlin.jvm.functions.Function0;

import net.talrofen.android.hub.HubReporter;

public final class HubReporterCall implements Function0 {

    public final int kind;
    public final HubReporter reporter;

    public HubReporterCall(HubReporter reporter, int kind) {
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return HubReporter.healthTask(this.reporter);
            default:
                // Any kind other than 0, negative values included, runs stopTask.
                return HubReporter.stopTask(this.reporter);
        }
    }
}
