package app.ble;

/**
 * LoRa regions of the mesh radio, as its LoRa config numbers them (RegionCode). id is the name
 * shown to the user, code the number the radio reports.
 */
public enum NodeMessage {
    US("US", 1),
    EU_433("EU_433", 2),
    EU_868("EU_868", 3),
    CN("CN", 4),
    JP("JP", 5),
    ANZ("ANZ", 6),
    KR("KR", 7),
    TW("TW", 8),
    RU("RU", 9),
    IN("IN", 10),
    NZ_865("NZ_865", 11),
    TH("TH", 12),
    UA_433("UA_433", 14),
    UA_868("UA_868", 15),
    MY_433("MY_433", 16),
    MY_919("MY_919", 17),
    SG_923("SG_923", 18);

    public final String id;
    public final int code;

    /** Every region, in their codes' order (RegionPanel reads them as RegionCode.ALL). */
    public static final java.util.List<NodeMessage> ALL = java.util.Arrays.asList(values());

    NodeMessage(String id, int code) {
        this.id = id;
        this.code = code;
    }
}
