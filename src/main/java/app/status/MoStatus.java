package app.status;

/** The MO status of an Iridium SBD session (+SBDIX), as text. */
public final class MoStatus {
    private MoStatus() {
    }

    /** What the MO status code of a session means. */
    public static String describe(int status) {
        switch (status) {
            case 0: return "sent";
            case 1: return "sent, the waiting MT message was too big to receive";
            case 2: return "sent, the location update was not accepted";
            case 3: case 4: return "sent";
            case 10: return "the call did not complete in the allowed time";
            case 11: return "the MO queue at the gateway is full";
            case 12: return "the message has too many segments";
            case 13: return "the session did not complete";
            case 14: return "invalid segment size";
            case 15: return "access denied";
            case 16: return "the modem is locked and may not make SBD calls";
            case 17: return "the gateway is not responding";
            case 18: return "connection lost (RF drop)";
            case 19: return "link failure";
            case 32: return "no network service";
            case 33: return "antenna fault";
            case 34: return "the radio is disabled";
            case 35: return "the modem is busy";
            case 36: return "try later, 3 minutes must pass since the last registration";
            case 37: return "SBD service is temporarily disabled";
            case 38: return "try later, traffic management period";
            case 64: return "band violation";
            case 65: return "PLL lock failure";
            default: return status >= 5 && status <= 8 ? "not sent" : "not sent (code " + status + ")";
        }
    }
}
