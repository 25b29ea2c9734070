package Y0;

import android.app.Notification;
import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;
import java.lang.reflect.Field;

/**
 * The NotificationCompat.Builder members the code uses that the library keeps package-private,
 * private or protected (see build/aliases/compose-ui.txt): each goes through the public setters.
 */
public final class Builders {
    private Builders() {
    }

    private static NotificationCompat.Builder real(c_2 builder) {
        return (NotificationCompat.Builder) (Object) builder;
    }

    public static void e(c_2 builder, CharSequence title) {
        real(builder).setContentTitle(title);
    }

    public static void f(c_2 builder, CharSequence text) {
        real(builder).setContentText(text);
    }

    public static void g(c_2 builder, PendingIntent intent) {
        real(builder).setContentIntent(intent);
    }

    public static void h(c_2 builder, int priority) {
        real(builder).setPriority(priority);
    }

    public static void k(c_2 builder, String category) {
        real(builder).setCategory(category);
    }

    public static void m(c_2 builder, int color) {
        real(builder).setColor(color);
    }

    public static void n(c_2 builder, int visibility) {
        real(builder).setVisibility(visibility);
    }

    /** The builder's own Notification (mNotification), which the code edits in place. */
    public static Notification q(c_2 builder) {
        try {
            Field f = NotificationCompat.Builder.class.getDeclaredField("mNotification");
            f.setAccessible(true);
            return (Notification) f.get(real(builder));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence b(CharSequence text) {
        if (text == null || text.length() <= 5120) {
            return text;
        }
        return text.subSequence(0, 5120);
    }

    /** setFlag(flag, on) */
    public static void c(c_2 builder, int flag, boolean on) {
        Notification n = q(builder);
        n.flags = on ? n.flags | flag : n.flags & ~flag;
    }

    /** setStyle(style) */
    public static void d(c_2 builder, Object style) {
        real(builder).setStyle((NotificationCompat.Style) style);
    }
}
