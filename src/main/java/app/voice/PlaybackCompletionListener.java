/*
 * When playback of the bound player ends, releases it through VoiceNotePlayer with an empty error
 * text, so no error message is published.
 */
package app.voice;

public final class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    public final android.media.MediaPlayer player;

    public PlaybackCompletionListener(android.media.MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(android.media.MediaPlayer mediaPlayer) {
        // release ignores this call if a newer note has already replaced this player.
        VoiceNotePlayer.INSTANCE.release(this.player, "");
    }
}
