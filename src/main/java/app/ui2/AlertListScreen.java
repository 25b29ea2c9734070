/*
 * Wraps one call to DeliveryActionsKt.deliveryActions as a Function2, holding its five arguments
 * in fields and passing them with the composer each time it is invoked.
 */
package app.ui2;

import app.compose.function.Function1;
import app.compose.function.Function2;
import app.compose.runtime.Composer;
import app.kotlin.unit.Unit;

import java.util.List;

public final class AlertListScreen implements Function2 {
    public final List alerts;
    public final DeliveryResult uiState;
    public final Function1 onAlertSelected;
    public final Function1 onConfirm;
    public final Long timestamp;

    /**
     * The constructor's order (alerts, timestamp, onAlertSelected, uiState, onConfirm) matches the
     * order in which deliveryActions receives them.
     */
    public AlertListScreen(List alerts, Long timestamp, Function1 onAlertSelected, DeliveryResult uiState, Function1 onConfirm, int flags) {
        this.alerts = alerts;
        this.timestamp = timestamp;
        this.onAlertSelected = onAlertSelected;
        this.uiState = uiState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        DeliveryActionsKt.deliveryActions(this.alerts, this.timestamp, this.onAlertSelected, this.uiState, this.onConfirm, composer, L.d_2.c0(24961));
        return Unit.INSTANCE;
    }
}
