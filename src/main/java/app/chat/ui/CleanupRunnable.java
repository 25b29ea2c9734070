/*
 * Packs many teardown actions into one G implementation. The constructor records a kind and two
 * untyped objects, and a() casts owner and arg to whatever that kind expects before undoing the
 * matching setup. The largest branch, kind 2, shuts down both a voice recorder and a speech
 * transcriber held in state objects, then sets both to null. Passing the wrong types for a kind
 * fails with ClassCastException only when a() runs, not at construction.
 */
package app.chat.ui;

import L.G;
import L.Y0_2;
import L.b0_2;

import android.content.Context;
import android.media.MediaRecorder;
import android.speech.SpeechRecognizer;
import android.view.View;

import app.voice.SpeechTranscriber;
import app.voice.VoiceNoteRecorder;

import java.io.File;
import java.util.List;

import y.B0_2;

public final class CleanupRunnable implements G {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public CleanupRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override // L.G
    public final void a() {
        final Object owner = this.owner;
        final Object arg = this.arg;
        switch (this.kind) {
            case 0: {
                ((androidx.lifecycle.v_2) owner).f((J.a) arg);
                return;
            }
            case 1: {
                PermissionLifecycleObserver le = (PermissionLifecycleObserver) arg;
                ((androidx.lifecycle.v_2) owner).f(le);
                return;
            }
            case 2: {
                final b0_2 activeRecorderState;
                        activeRecorderState = (b0_2) owner;
                VoiceNoteRecorder voiceNoteRecorder = (VoiceNoteRecorder) activeRecorderState.getValue();
                if (voiceNoteRecorder != null) {
                    boolean z = false;
                    // Only a recorder that is still set is torn down. Its reference is cleared
                    // before stop, so the object no longer holds it even if a later step throws.
                    if (voiceNoteRecorder.recorder != null) {
                        z = true;
                    }
                    if (z) {
                        MediaRecorder recorder = voiceNoteRecorder.recorder;
                        voiceNoteRecorder.recorder = null;
                        Thread thread = voiceNoteRecorder.timerThread;
                        if (thread != null) {
                            thread.interrupt();
                        }
                        voiceNoteRecorder.timerThread = null;
                        // MediaRecorder.stop throws a RuntimeException when nothing valid was
                        // recorded. Ignoring it lets release and the file cleanup still run.
                        try {
                            recorder.stop();
                        } catch (Exception unused) {
                        }
                        recorder.release();
                        // The unfinished recording file is deleted and its reference cleared.
                        File file = voiceNoteRecorder.file;
                        if (file != null) {
                            file.delete();
                        }
                        voiceNoteRecorder.file = null;
                    }
                }
                // The state is cleared even when no recorder was active, and this happens before
                // the transcriber is touched.
                activeRecorderState.setValue(null);
                final b0_2 speechTranscriberState;
                        speechTranscriberState = (b0_2) arg;
                SpeechTranscriber transcriber = (SpeechTranscriber) speechTranscriberState.getValue();
                if (transcriber != null) {
                    // cancel and destroy sit in separate try blocks, so destroy still runs if
                    // cancel throws. Afterwards recognizer and callback are nulled either way.
                    try {
                        SpeechRecognizer recognizer = transcriber.recognizer;
                        if (recognizer != null) {
                            recognizer.cancel();
                        }
                    } catch (Exception unused2) {
                    }
                    try {
                        SpeechRecognizer recognizer2 = transcriber.recognizer;
                        if (recognizer2 != null) {
                            recognizer2.destroy();
                        }
                    } catch (Exception unused3) {
                    }
                    transcriber.recognizer = null;
                    transcriber.callback = null;
                }
                speechTranscriberState.setValue(null);
                return;
            }
            case 3: {
                ((n.K_2) owner).a.m((n.H_2) arg);
                return;
            }
            case 4: {
                ((n.v0_2) owner).j.remove((n.v0_2) arg);
                return;
            }
            case 5: {
                n.v0_2 parent;
                        parent = (n.v0_2) owner;
                n.p0_2 holder = (n.p0_2) arg;
                // The child to remove is read from the holder when cleanup runs; if there is no
                // current entry, nothing is removed.
                n.o0_2 entry = (n.o0_2) holder.b.getValue();
                if (entry != null) {
                    n.s0_2 child = entry.c;
                    parent.i.remove(child);
                    return;
                }
                return;
            }
            case 6: {
                ((n.v0_2) owner).i.remove((n.s0_2) arg);
                return;
            }
            case 7: {
                s.l0_2 holder = (s.l0_2) owner;
                // t works as a use count, and only the call that brings it to 0 passes view and
                // null to the two g1 calls and removes listener u. Example: with t = 2, the first
                // call leaves 1 and returns; the second reaches 0 and detaches.
                holder.t--;
                if (holder.t == 0) {
                    int value = g1.o_2.a;
                    View view = (View) arg;
                    g1.j_2.b(view, null);
                    g1.o_2.b(view, null);
                    view.removeOnAttachStateChangeListener(holder.u);
                    return;
                }
                return;
            }
            case 8: {
                ((r1.h_2) owner).y.f((s1.m_2) arg);
                return;
            }
            case 9: {
                for (r1.h_2 next : (List<r1.h_2>) ((Y0_2) owner).getValue()) {
                    ((s1.i_2) arg).b().b(next);
                }
                return;
            }
            case 10: {
                ((u.L_2) owner).c.add(arg);
                return;
            }
            case 11: {
                Context context = (Context) owner;
                // Unregisters from the application context, not from the given context itself.
                // Kinds 11 and 12 differ only in the type the callbacks are cast to.
                context.getApplicationContext().unregisterComponentCallbacks((x0.N_2) arg);
                return;
            }
            case 12: {
                Context context2 = (Context) owner;
                context2.getApplicationContext().unregisterComponentCallbacks((x0.O_2) arg);
                return;
            }
            case 13: {
                final b0_2 activeInteractionState;
                        activeInteractionState = (b0_2) owner;
                r.m_2 interaction = (r.m_2) activeInteractionState.getValue();
                // With an active interaction, an r.l_2 wrapping it goes to source.c when a source
                // exists, and then the state is cleared. With no interaction, the state is left as
                // it is and source is not called.
                if (interaction != null) {
                    r.l_2 cancel = new r.l_2(interaction);
                    r.k_2 source = (r.k_2) arg;
                    if (source != null) {
                        source.c(cancel);
                    }
                    activeInteractionState.setValue(null);
                    return;
                }
                return;
            }
            default: {
                ((B0_2) owner).d.remove((L2.c_2) arg);
                return;
            }
        }
    }
}
