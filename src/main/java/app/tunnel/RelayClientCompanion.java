package app.tunnel;

/**
 * RelayClient's companion; its constants are RelayClient's static fields (LOCALHOST) and its
 * close-code mapping is {@link BridgeUrlsKt#closeReasonOf}.
 */
public final class RelayClientCompanion {
}
