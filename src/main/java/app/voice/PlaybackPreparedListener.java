/*
 * Starts playback as soon as the asynchronous prepare finishes.
 */
package app.voice;

public final class PlaybackPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(android.media.MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
