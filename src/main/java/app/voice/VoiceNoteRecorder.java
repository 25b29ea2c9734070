/*
 * Starts a capped voice recording into a temp file in the cache and tracks when it began. start
 * requires Android 10 or later and sets up a MediaRecorder for mono 48 kHz audio, capped at 30
 * seconds and 64 KiB. On success it stores the recorder, file and start time, resets elapsedMs to
 * 0 and launches a daemon tick thread. RecorderInfoListener sets limitReached when either cap is
 * hit.
 */
package app.voice;

import app.welrora.delivery.DispatchTask;
import app.ui2.TextHelpers;

import state.CallAwaiter;
import state.ServiceHandle;

import media.RecorderFactory;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

public final class VoiceNoteRecorder {
    public final Context context;
    /**
     * elapsedMs and elapsedMsAlias are one shared handle.
     */
    public final ServiceHandle elapsedMs;
    public final ServiceHandle elapsedMsAlias;
    public File file;
    public long startTime;
    /**
     * Set by RecorderInfoListener from the recorder's info callback; volatile so other threads see
     * the write.
     */
    public volatile boolean limitReached;
    public MediaRecorder recorder;
    public Thread timerThread;

    public VoiceNoteRecorder(Context context) {
        this.context = context;
        ServiceHandle of = CallAwaiter.of(0L);
        this.elapsedMs = of;
        this.elapsedMsAlias = of;
    }

    public final void start() throws java.io.IOException {
        if (android.os.Build.VERSION.SDK_INT < 29) {
            throw new IllegalStateException("voice notes need Android 10 or later");
        }
        android.content.Context ctx = this.context;
        java.io.File file = java.io.File.createTempFile("note-", ".ogg", ctx.getCacheDir());
        android.media.MediaRecorder mediaRecorder;
        // Android 12 and later build the recorder through RecorderFactory with the context;
        // earlier versions use the no-argument constructor.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            mediaRecorder = RecorderFactory.create(ctx);
        } else {
            mediaRecorder = new android.media.MediaRecorder();
        }
        try {
            // Source 1 is the microphone, output format 11 is Ogg and encoder 7 is Opus; Ogg
            // output needs API 29, which the check above guarantees.
            mediaRecorder.setAudioSource(1);
            mediaRecorder.setOutputFormat(11);
            mediaRecorder.setAudioEncoder(7);
            mediaRecorder.setAudioChannels(1);
            mediaRecorder.setAudioSamplingRate(48000);
            mediaRecorder.setAudioEncodingBitRate(16000);
            // The 30000 ms cap is clamped to the int range before the cast.
            mediaRecorder.setMaxDuration((int) java.lang.Math.min(30000L, 2147483647L));
            mediaRecorder.setMaxFileSize(65536L);
            mediaRecorder.setOnInfoListener(new RecorderInfoListener(this));
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // On any setup failure the recorder and temp file are freed, and the cause is rethrown
            // as IllegalStateException with its message appended.
            mediaRecorder.release();
            file.delete();
            throw new IllegalStateException(TextHelpers.concatTwo("the microphone could not be opened: ", e.getMessage()));
        }
        this.recorder = mediaRecorder;
        this.file = file;
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the measured time.
        this.startTime = android.os.SystemClock.elapsedRealtime();
        Long zero = 0L;
        ServiceHandle elapsed = this.elapsedMs;
        elapsed.set(null, zero);
        // The tick work runs on a daemon thread, so it does not keep the process alive on its own.
        DispatchTask task = new DispatchTask(7, this, mediaRecorder);
        Thread thread = new Thread(task, "voice-record-tick");
        thread.setDaemon(true);
        thread.start();
        this.timerThread = thread;
    }
}
