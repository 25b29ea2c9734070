package app.codec;

/**
 * The shared byte codec (okio's ByteString.Companion in the original build). DispatchTask reads
 * instance before wrapping relayed bytes, which only makes sure the class is initialised.
 */
public final class DefaultCodec {
    public static final DefaultCodec instance = new DefaultCodec();

    private DefaultCodec() {
    }
}
