/*
 * Flags the owning VoiceNoteRecorder once MediaRecorder reports that a recording cap was hit.
 */
package app.voice;

public final class RecorderInfoListener implements android.media.MediaRecorder.OnInfoListener {
    public final VoiceNoteRecorder owner;

    public RecorderInfoListener(VoiceNoteRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final void onInfo(android.media.MediaRecorder mediaRecorder, int infoCode, int extra) {
        // 800 and 801 are MediaRecorder's info codes for maximum duration reached and maximum file
        // size reached.
        if (infoCode == 800 || infoCode == 801) {
            this.owner.limitReached = true;
        }
    }
}
