package media;

import android.content.Context;
import android.media.MediaRecorder;

/** Builds a MediaRecorder bound to a context (the constructor Android 12 added). */
public final class RecorderFactory {
    private RecorderFactory() {
    }

    public static MediaRecorder create(Context context) {
        return new MediaRecorder(context);
    }
}
