package app.welrora.delivery;

public enum LinkState {
    IDLE(0),
    PATH_REQUESTED(1),
    LINK_ESTABLISHING(2),
    LINK_ESTABLISHED(3),
    REQUEST_SENT(4),
    RECEIVING(5),
    RESPONSE_RECEIVED(6),
    COMPLETE(7),
    NO_PATH(240),
    LINK_FAILED(241),
    TRANSFER_FAILED(242),
    NO_IDENTITY_RCVD(243),
    NO_ACCESS(244),
    FAILED(254);

    /**
     * Explicit code, kept separate from ordinal, so reordering constants does not change it; codes
     * 240 and above are failures.
     */
    public final int code;

    LinkState(int i) {
        this.code = i;
    }
}
