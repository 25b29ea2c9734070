package codec.smaz;

import java.util.Locale;

/**
 * The word table a transform names in its "dict" parameter, as SatelliteChain reads it: the
 * same choice codec.smaz calls {@link Mode}.
 */
public final class SmazDictionary {
    private SmazDictionary() {
    }

    /** "meshtastic" selects the Meshtastic table; a missing or other name the default one. */
    public static Mode forName(String name) {
        if (name != null && name.trim().toLowerCase(Locale.ROOT).equals("meshtastic")) {
            return Mode.MESHTASTIC;
        }
        return Mode.DEFAULT;
    }
}
