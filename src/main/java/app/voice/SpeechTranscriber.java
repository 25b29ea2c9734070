/*
 * Holds one recognition session's state and ends it only once. finish marks the session finished,
 * destroys the recognizer and then hands the text to the callback. The callback is cleared first,
 * so it runs at most once even if finish is called again.
 */
package app.voice;

import app.chat.ui.StateSetterLambda;

import android.speech.SpeechRecognizer;

public final class SpeechTranscriber {
    public boolean finished;
    public String partialText;
    public StateSetterLambda callback;
    public SpeechRecognizer recognizer;

    public final void finish(String text) {
        if (!this.finished) {
            this.finished = true;
            StateSetterLambda cb = this.callback;
            this.callback = null;
            try {
                SpeechRecognizer recognizer = this.recognizer;
                if (recognizer != null) {
                    recognizer.destroy();
                }
            } catch (Exception e) {
            }
            // Failures from destroy are ignored, so the recognizer is still dropped and the
            // callback still runs.
            this.recognizer = null;
            if (cb != null) {
                cb.invoke(text);
            }
        }
    }
}
