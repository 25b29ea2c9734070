/*
 * Turns numeric audio mode codes into readable labels and totals attachment sizes. describeMode
 * checks the Codec2 table, then the Opus table, then the special code 255, and otherwise falls
 * back to a hex label. Both tables are filled once in the static block and only read afterwards.
 */
package app.welrora.delivery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CodecModes {

    public static final Object codec2Modes;
    public static final Object opusModes;

    static {
        // describeMode reads both tables as Maps looked up with Integer keys, so their keys must
        // stay Integer for lookups to match.
        codec2Modes = y2.A_2.h(new x2.f_2[]{new x2.f_2(1, "450PWB"), new x2.f_2(2, "450"), new x2.f_2(3, "700C"), new x2.f_2(4, "1200"), new x2.f_2(5, "1300"), new x2.f_2(6, "1400"), new x2.f_2(7, "1600"), new x2.f_2(8, "2400"), new x2.f_2(9, "3200")});
        opusModes = y2.A_2.h(new x2.f_2[]{new x2.f_2(16, "OGG"), new x2.f_2(17, "LBW"), new x2.f_2(18, "MBW"), new x2.f_2(19, "PTT"), new x2.f_2(20, "RT_HDX"), new x2.f_2(21, "RT_FDX"), new x2.f_2(22, "STANDARD"), new x2.f_2(23, "HQ"), new x2.f_2(24, "BROADCAST"), new x2.f_2(25, "LOSSLESS")});
    }

    public static final String describeMode(int i) {
        String codec2Name = (String) ((Map) codec2Modes).get(Integer.valueOf(i));
        if (codec2Name != null) {
            String label = "Codec2 ".concat(codec2Name);
            if (label != null) {
                return label;
            }
        }
        String opusName = (String) ((Map) opusModes).get(Integer.valueOf(i));
        if (opusName != null) {
            return "Opus ".concat(opusName);
        }
        if (i == 255) {
            return "custom";
        }
        // Width 2 is a minimum, not a cap: 10 gives mode 0x0a and 300 gives mode 0x12c.
        return String.format("mode 0x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
    }

    /**
     * Adds up the data length of every attachment. An empty list gives 0, and an int total past
     * Integer.MAX_VALUE wraps negative.
     */
    public static final int payloadLength(List atts) {
        M2.k_2.f(atts, "atts");
        Iterator it = atts.iterator();
        int length = 0;
        while (it.hasNext()) {
            length += ((Attachment) it.next()).data.length;
        }
        return length;
    }
}
