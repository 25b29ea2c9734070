/*
 * Holds a fixed list of four starter radio presets and two lookups over it. findPreset scans the
 * list in order for an exact id, and boardName maps a board code to a short label.
 */
package app.rnode;

import kotlin.jvm.internal.Intrinsics;
import lists.RegionListFactory;

import java.util.List;

public abstract class RadioPresets {

    /**
     * Each RadioParams takes frequency and bandwidth in hertz as longs, then three ints; the list
     * is built once when the class loads.
     */
    public static final List<Preset> presets = RegionListFactory.of(new Preset[]{
            new Preset("us-915", "US 915 MHz (starter)", "Common US ISM starting point around 915 MHz. Match your mesh if it uses a different center frequency.", new RadioParams(915_000_000L, 125_000L, 22, 7, 5)),

            new Preset("eu-868", "EU 868 MHz (starter)", "Common EU ISM starting point at 867.2 MHz from Selrelix examples. Confirm local rules and mesh settings.", new RadioParams(867_200_000L, 125_000L, 14, 8, 5)),

            new Preset("au-915", "AU/NZ 915 MHz (starter)", "Common starting point in the AU/NZ 915 MHz ISM band. Confirm local rules and mesh settings.", new RadioParams(915_000_000L, 125_000L, 22, 7, 5)),

            new Preset("ism-433", "433 MHz (starter)", "For 433 MHz-capable RNodes where that band is allowed. Not all Heltec boards support this.", new RadioParams(433_000_000L, 125_000L, 12, 7, 5))
    });

    /**
     * The three known codes map to names; any other code prints as lowercase hex padded to two
     * digits, e.g. 5 gives "0x05" and 0x1ab gives "0x1ab".
     */
    public static String boardName(int code) {
        if (code == 0x90) return "avr";
        else if (code == 0x80) return "esp32";
        else if (code == 0x70) return "nrf52";
        else return String.format("0x%02x", code);
    }

    /**
     * Returns the first preset whose id matches exactly and case-sensitively, or null when none
     * does. A null id throws from the check.
     */
    public static Preset findPreset(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (Object element : presets) {
            if (((Preset) element).id.equals(id)) return (Preset) element;
        }
        return null;
    }
}
