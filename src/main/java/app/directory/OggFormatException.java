package app.directory;

/** Thrown by app.voice.OggOpusReader when the bytes are not a well-formed Ogg/Opus stream. */
public final class OggFormatException extends Exception {
    public OggFormatException(String message) {
        super(message);
    }

    /** The form the reader's header checks call; the int is unused. */
    public OggFormatException(String message, int unused) {
        this(message);
    }
}
