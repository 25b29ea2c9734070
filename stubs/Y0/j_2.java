package Y0;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** Hands on to NotificationManagerCompat (its constructor is not public: from(context)). */
public final class j_2 {
    private final NotificationManagerCompat manager;

    public j_2(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    /** notify(id, notification) */
    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
