package app.ui2;

import java.util.Collections;
import java.util.List;

/** Pass-prediction composables (merged facade); the bodies are in app.chat.ui.ChatPanelsKt. */
public final class PredictionConstants {
    /** Read by DiagnosticsButtonsLambda only to load this class (R8); nothing is kept in it. */
    public static final List values = Collections.emptyList();

    /** Read by ResetStateAction only to load this class (R8), like values. */
    public static final List defaultPredictions = values;

    /**
     * The surroundings that the pass elevation picker offers (RegionPanel mode 1): how high a pass
     * must climb to clear them. The first commit names the list but not its entries: ours.
     */
    public static final List PRESETS = java.util.Arrays.asList(
            new ElevPreset("Open", 10, "Open ground or water"),
            new ElevPreset("Trees", 20, "Trees or low hills"),
            new ElevPreset("Town", 30, "Buildings or a valley"),
            new ElevPreset("Canyon", 45, "A deep valley or a street"));

    private PredictionConstants() {
    }

    /**
     * A pass card (ListContentLambda: "Next pass"): title in hintColor, the pass times, its peak when
     * showPeak, then value (a String the caller keeps in state).
     */
    public static void passCard(String title, app.orbit.PassPrediction pass, long hintColor, X.p_2 modifier, boolean showPeak,
            String value, L.p_2 composer, int changed, int defaults) {
        app.chat.ui.ChatPanelsKt.PassCardPanel(title, pass, hintColor,
                (defaults & 8) != 0 ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) (Object) modifier,
                showPeak, value, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
