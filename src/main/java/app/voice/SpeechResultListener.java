/*
 * Feeds speech-recognition callbacks into a SpeechTranscriber. Partial results keep the latest
 * non-blank top candidate in the owner's partialText. A final result or an error ends the session
 * through finish, passing the final top candidate when it is non-blank, otherwise the last
 * non-blank partial, or null when there is neither. The remaining callbacks do nothing.
 */
package app.voice;

import collections.CollectionUtils;
import text.StringUtils;

public final class SpeechResultListener implements android.speech.RecognitionListener {
    public final SpeechTranscriber owner;

    public SpeechResultListener(SpeechTranscriber owner) {
        this.owner = owner;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int error) {
        // An error still delivers whatever was heard so far, and finish gets null only when no
        // non-blank partial was kept.
        android.util.Log.d("SpeechTranscriber", "recogniser error " + error);
        String partial = this.owner.partialText;
        String text = null;
        if (!StringUtils.isBlank(partial)) {
            text = partial;
        }
        this.owner.finish(text);
    }

    @Override
    public final void onEvent(int eventType, android.os.Bundle params) {
    }

    @Override
    public final void onPartialResults(android.os.Bundle params) {
        if (params != null) {
            java.util.ArrayList<String> list = params.getStringArrayList("results_recognition");
            if (list != null) {
                // Only the first entry of the standard results list, the top candidate, is used.
                String text = (String) CollectionUtils.firstOrNull(list);
                if (text != null) {
                    // A blank partial leaves the earlier partial in place, so text already heard
                    // is not wiped.
                    java.lang.CharSequence text2 = StringUtils.isBlank(text) ? null : text;
                    if (text2 != null) {
                        this.owner.partialText = text;
                    }
                }
            }
        }
    }

    @Override
    public final void onReadyForSpeech(android.os.Bundle params) {
    }

    @Override
    public final void onResults(android.os.Bundle params) {
        // Every path ends in one finish call. A missing bundle, a missing or empty list, or a
        // blank first entry all fall back to the partial, so a final "  " with partial "hello"
        // yields "hello".
        android.os.Bundle b = params;
        java.util.ArrayList<String> list = null;
        if (b != null) {
            list = b.getStringArrayList("results_recognition");
        }
        java.lang.String text = null;
        java.lang.String result = null;
        if (list != null) {
            String s = (String) CollectionUtils.firstOrNull(list);
            if (s != null) {
                result = StringUtils.isBlank(s) ? null : s;
                if (result == null) {
                    String text2 = this.owner.partialText;
                    if (!StringUtils.isBlank(text2)) {
                        text = text2;
                    }
                    result = text;
                }
            } else {
                String text2 = this.owner.partialText;
                if (!StringUtils.isBlank(text2)) {
                    text = text2;
                }
                result = text;
            }
        } else {
            String text2 = this.owner.partialText;
            if (!StringUtils.isBlank(text2)) {
                text = text2;
            }
            result = text;
        }
        this.owner.finish(result);
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
