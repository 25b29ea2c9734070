package Y0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import java.util.ArrayList;

// Compile-time name for androidx.core.app.NotificationCompat$Builder (build/aliases/compose-ui.txt).
public class c_2 {
    /** mActions */
    public ArrayList b;
    /** mContentTitle (package-private: redirected to Y0.Builders) */
    public CharSequence e;
    /** mContentText (redirected) */
    public CharSequence f;
    /** mContentIntent (redirected) */
    public PendingIntent g;
    /** mPriority (redirected) */
    public int h;
    /** mCategory (redirected) */
    public String k;
    /** mColor (redirected) */
    public int m;
    /** mVisibility (redirected) */
    public int n;
    /** mNotification (redirected) */
    public Notification q;

    public c_2(Context context, String channelId) {
    }

    /** build() */
    public Notification a() {
        return null;
    }

    /** limitCharSequenceLength (protected: redirected) */
    public static CharSequence b(CharSequence text) {
        return text;
    }

    /** setFlag (private: redirected) */
    public void c(int flag, boolean on) {
    }

    /** setStyle (redirected: the code passes its own style classes) */
    public void d(Object style) {
    }
}
