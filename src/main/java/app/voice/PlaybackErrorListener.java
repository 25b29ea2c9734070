/*
 * Handles a playback error for one voice note: it logs the note id with the what/extra codes, then
 * releases the player through VoiceNotePlayer with a message that includes the what code.
 */
package app.voice;

import app.ui2.TextHelpers;

public final class PlaybackErrorListener implements android.media.MediaPlayer.OnErrorListener {
    public final long noteId;
    public final android.media.MediaPlayer player;

    public PlaybackErrorListener(long noteId, android.media.MediaPlayer player) {
        this.noteId = noteId;
        this.player = player;
    }

    @Override
    public final boolean onError(android.media.MediaPlayer mediaPlayer, int what, int extra) {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("voice note ");
        sb.append(this.noteId);
        sb.append(": error ");
        sb.append(what);
        sb.append("/");
        sb.append(extra);
        android.util.Log.w("VoiceNotePlayer", sb.toString());
        VoiceNotePlayer.INSTANCE.release(this.player, TextHelpers.concatWithNumber("cannot play this note (", what, ")"));
        // Returning true marks the error as handled, so MediaPlayer does not also invoke the
        // completion listener.
        return true;
    }
}
