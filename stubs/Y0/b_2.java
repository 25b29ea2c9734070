package Y0;

import android.app.PendingIntent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * A NotificationCompat.Action built from the arguments of its full constructor, which the library
 * keeps package-private; the remote inputs and the generated-replies flag are left at their
 * defaults.
 */
public class b_2 extends NotificationCompat.Action {
    public b_2(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, Object remoteInputs,
            Object dataOnlyRemoteInputs, boolean allowGeneratedReplies) {
        super(icon, title, intent);
        if (extras != null) {
            getExtras().putAll(extras);
        }
    }
}
