package app.ui2;

/** Composables of the geofence zone list (merged facade); the bodies are in app.chat.ui.ChatPanelsKt. */
public final class GeofenceZones {
    private GeofenceZones() {
    }

    /** One zone: name, trigger and message; a tap runs onClick, the close button onRemove (SkyActionLambda 4). */
    public static void ZoneItem(app.dispatch.GeofenceZone zone, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onRemove, L.p_2 composer, int changed) {
        app.chat.ui.ChatPanelsKt.ZoneItemPanel(zone, onClick, onRemove, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
