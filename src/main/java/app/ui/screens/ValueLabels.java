package app.ui.screens;

/** Names shown for the gateway's interface ids in the rule editor's pickers. */
public final class ValueLabels {
    private ValueLabels() {
    }

    /** The name of an interface id ("iridium_0" gives "Iridium SBD"); another id is shown as it is. */
    public static String label(String id) {
        switch (id) {
            case "mesh_0":
                return "Mesh";
            case "iridium_0":
                return "Iridium SBD";
            case "iridium9704_0":
                return "Iridium IMT";
            case "sms_0":
                return "SMS";
            case "mqtt_0":
                return "MQTT (Hub)";
            case "aprs_0":
                return "APRS";
            case "hub_0":
                return "Hub";
            default:
                return id;
        }
    }
}
