package app.widgets;

import java.util.List;

import app.ui2.ElevPreset;
import app.ui2.PredictionConstants;

/**
 * A merged class: the clip of Compose's ClipKt (handed on through draw.Clipping) and the two labels
 * of an elevation (RegionPanel modes 2 and 3).
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** modifier.clip(shape) */
    public static X.p_2 clip(Object modifier, Object shape) {
        return draw.Clipping.clip(modifier, shape);
    }

    /** An elevation in degrees: "15°". */
    public static String primaryLabel(int degrees) {
        return degrees + "\u00b0";
    }

    /** The surroundings whose preset is this elevation, or "Custom". */
    public static String secondaryLabel(int degrees) {
        for (ElevPreset preset : (List<ElevPreset>) PredictionConstants.PRESETS) {
            if (preset.value == degrees) {
                return preset.desc;
            }
        }
        return "Custom";
    }
}
