package codec;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The brevity codes: short fixed messages sent as two bytes on the wire (0xCA, then the message ID).
 * {@link #CODES} maps each one-byte message ID to its text, in ID order; the settings screen lists it.
 */
public final class BrevityTable {
    /** Message ID to text, unmodifiable, in ID order. */
    public static final Map<Integer, String> CODES;

    static {
        String[] texts = {
            "OK", "Yes", "No", "Need help", "SOS", "On my way", "Arrived", "Wait for me",
            "Call me", "Where are you?", "All safe", "Low battery", "Returning", "Stay put",
            "Need water", "Need medical help",
        };
        Map<Integer, String> codes = new LinkedHashMap<>();
        for (int i = 0; i < texts.length; i++) {
            codes.put(i + 1, texts[i]);
        }
        CODES = Collections.unmodifiableMap(codes);
    }

    private BrevityTable() {
    }
}
