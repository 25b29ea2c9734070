package app.actions;

import android.content.Context;

import app.voice.VoiceNotePlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The play/stop button of a voice note: stops it when it is the one playing (the player's state
 * holds its id), plays it otherwise. kind 2 is the note being written (not stored yet, id
 * {@link #DRAFT_ID}), as AttachmentPreview builds it.
 */
public final class VoiceNoteClickAction implements Function0 {
    /** The id the player uses for a voice note that is not stored yet. */
    public static final long DRAFT_ID = -1L;

    public final Context context;
    public final byte[] ogg;
    public final L.b0_2 playback;
    public final int kind;

    public VoiceNoteClickAction(Context context, byte[] ogg, L.b0_2 playback, int kind) {
        this.context = context;
        this.ogg = ogg;
        this.playback = playback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object playing = playback.getValue();
        if (playing instanceof Long && (Long) playing == DRAFT_ID) {
            VoiceNotePlayer.INSTANCE.stop();
        } else {
            VoiceNotePlayer.INSTANCE.play(context, DRAFT_ID, ogg);
        }
        return Unit.INSTANCE;
    }
}
