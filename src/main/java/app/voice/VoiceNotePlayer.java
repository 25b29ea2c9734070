/*
 * Plays one voice note at a time from Ogg bytes. play writes the bytes to a temp file in the
 * cache, builds a MediaPlayer that starts once prepared, and records the player, file and note id
 * in shared static state. stop and release tear that state down, deleting the temp file and
 * resetting the note id to 0; release also publishes an error text when one is given. All three
 * methods synchronize on the single INSTANCE, and the playback listeners call back into release.
 */
package app.voice;

import state.CallAwaiter;
import state.ServiceHandle;

import files.FileUtils;

public final class VoiceNotePlayer {
    public static final VoiceNotePlayer INSTANCE = new VoiceNotePlayer();
    public static android.media.MediaPlayer activePlayer;
    public static java.io.File activeFile;
    /**
     * position and playPosition are the same handle, holding the playing note id or 0 when none
     * plays.
     */
    public static final ServiceHandle position;
    public static final ServiceHandle playPosition;
    /**
     * errorMessage and errorState share one handle holding the last error text, empty when there
     * is none.
     */
    public static final ServiceHandle errorMessage;
    public static final ServiceHandle errorState;

    static {
        Object initial = Long.valueOf(0);
        ServiceHandle created = CallAwaiter.of(initial);
        position = created;
        playPosition = created;
        ServiceHandle created2 = CallAwaiter.of("");
        errorMessage = created2;
        errorState = created2;
    }

    public final synchronized void release(android.media.MediaPlayer player, String errorText) {
        // Only the current player is released, so a late callback from a replaced or stopped
        // player does nothing.
        if (activePlayer != player) {
            return;
        }
        try {
            player.release();
        } catch (Exception e) {
        }
        activePlayer = null;
        java.io.File f = activeFile;
        if (f != null) {
            f.delete();
        }
        activeFile = null;
        ServiceHandle handle = position;
        Object value = Long.valueOf(0);
        handle.set(null, value);
        // An empty text, as sent on normal completion, leaves any existing message as it is.
        if (errorText.length() > 0) {
            ServiceHandle handle2 = errorMessage;
            handle2.set(null, errorText);
        }
    }

    public final synchronized void play(android.content.Context context, long noteId, byte[] ogg) {
        java.io.File file = null;
        // Stopping first keeps at most one player and one temp file alive; the error text is then
        // cleared for the new attempt.
        stop();
        ServiceHandle handle = errorMessage;
        handle.set(null, "");
        try {
            file = java.io.File.createTempFile("play-", ".ogg", context.getCacheDir());
            FileUtils.writeBytes(file, ogg);
        } catch (Exception e) {
            ServiceHandle handle2 = errorMessage;
            java.lang.String message = e.getMessage();
            if (message == null) {
                message = "cannot write";
            }
            handle2.set(null, message);
            // file is still null if createTempFile itself failed.
            if (file != null) {
                file.delete();
            }
            return;
        }
        android.media.MediaPlayer player = new android.media.MediaPlayer();
        try {
            // Usage 1 and content type 1 are AudioAttributes' media usage and speech content type.
            player.setAudioAttributes(new android.media.AudioAttributes.Builder().setUsage(1).setContentType(1).build());
            player.setDataSource(file.getAbsolutePath());
            player.setOnCompletionListener(new PlaybackCompletionListener(player));
            player.setOnErrorListener(new PlaybackErrorListener(noteId, player));
            player.setOnPreparedListener(new PlaybackPreparedListener());
            // The player and file are recorded before prepareAsync, so release calls from the
            // listeners find them active.
            activePlayer = player;
            activeFile = file;
            Long noteIdLong = noteId;
            ServiceHandle handle3 = position;
            handle3.set(null, noteIdLong);
            // Returns at once: playback begins in PlaybackPreparedListener, and failures arrive
            // through PlaybackErrorListener.
            player.prepareAsync();
        } catch (Exception e) {
            java.lang.StringBuilder sb = new java.lang.StringBuilder("voice note ");
            sb.append(noteId);
            sb.append(": ");
            sb.append(e.getMessage());
            android.util.Log.w("VoiceNotePlayer", sb.toString());
            java.lang.String msg = e.getMessage();
            if (msg == null) {
                msg = "cannot play this note";
            }
            // The failed player and file are marked active so that release frees the player,
            // deletes the file and posts msg.
            activePlayer = player;
            activeFile = file;
            release(player, msg);
        }
    }

    public final synchronized void stop() {
        android.media.MediaPlayer player = activePlayer;
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
            }
            player.release();
        }
        // The state is cleared even when no player exists, so stop can be called at any time and
        // always resets the note id to 0.
        activePlayer = null;
        java.io.File f = activeFile;
        if (f != null) {
            f.delete();
        }
        activeFile = null;
        ServiceHandle handle = position;
        Object value = Long.valueOf(0);
        handle.set(null, value);
    }

    /** The playing note id (0 when none), as the play buttons collect it: the position handle. */
    public static final ServiceHandle state = position;
}
