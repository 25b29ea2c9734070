package app.voice

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.actions.VoiceNoteClickAction
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * A voice note is recorded with the 30 s / 64 KiB limits, stops ticking at the limit, and its file
 * plays to the end from the note's play button (Robolectric's MediaRecorder and MediaPlayer shadows).
 */
@RunWith(RobolectricTestRunner::class)
class VoiceNoteTest {
    @Test
    fun aNoteRecordedUpToItsLimitPlaysToTheEnd() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }

        // The record button's start.
        val note = VoiceNoteRecorder(app)
        note.start()
        val recorder = shadowOf(note.recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        assertEquals(30_000, recorder.maxDuration)
        assertEquals(65_536L, recorder.maxFileSize)
        assertEquals(11, recorder.outputFormat) // Ogg
        assertEquals(7, recorder.audioEncoder) // Opus
        assertEquals(note.file.absolutePath, recorder.outputPath)

        // The shadow recorder writes no audio: a few bytes stand for the encoder's output. After 30 s
        // the recorder reports its max duration and the ticks stop.
        note.file.writeBytes(ByteArray(4096) { it.toByte() })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        val elapsed = note.elapsedMs as Any as StateFlow<*>
        val deadline = System.currentTimeMillis() + 2_000
        while (elapsed.value != 30_000L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(30_000L, elapsed.value)
        recorder.infoListener.onInfo(note.recorder, 800, 0)
        assertTrue(note.limitReached)
        note.timerThread.join(2_000)
        assertFalse(note.timerThread.isAlive)

        // The note's play button: it plays until the end, then the player lets go of it.
        val playing = VoiceNotePlayer.position as Any as StateFlow<*>
        VoiceNoteClickAction(app, note.file.readBytes(), mutableStateOf<Any?>(playing.value), 2).invoke()
        assertEquals(VoiceNoteClickAction.DRAFT_ID, playing.value)
        val player = shadowOf(VoiceNotePlayer.activePlayer)
        val playFile = VoiceNotePlayer.activeFile
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(ShadowMediaPlayer.State.END, player.state)
        assertEquals(0L, playing.value)
        assertEquals("", (VoiceNotePlayer.errorMessage as Any as StateFlow<*>).value)
        assertNull(VoiceNotePlayer.activePlayer)
        assertFalse(playFile.exists())
        assertTrue(note.file.exists())
    }
}
