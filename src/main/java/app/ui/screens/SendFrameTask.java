package app.ui.screens;

/**
 * How a sender or forward target (a destination hash, or an address) is shown in the dialogs of
 * DialogContentLambda: its name and the colour of its dot.
 */
public final class SendFrameTask {
    private SendFrameTask() {
    }

    /**
     * The shown name: a hex hash (16 or more hex digits) by its first 8 digits, like the unnamed
     * nodes of DialogContentLambda kind 11; any other address as it is; "unknown" for none.
     */
    public static String displayName(String value) {
        if (value == null || value.isEmpty()) {
            return "unknown";
        }
        if (value.length() >= 16 && value.matches("[0-9a-fA-F]+")) {
            return value.substring(0, 8);
        }
        return value;
    }

    /** The sender's dot colour (a Compose Color value): a hue fixed by the sender, so each keeps its colour. */
    public static long colorForSender(String sender) {
        float hue = Math.floorMod(sender == null ? 0 : sender.hashCode(), 360);
        int argb = android.graphics.Color.HSVToColor(new float[] {hue, 0.55f, 0.85f});
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
