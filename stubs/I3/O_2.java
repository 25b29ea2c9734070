// Hands on to androidx.room.CoroutinesRoom (the Room coroutine calls of an R8-merged library class).
package I3;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Only the members the DAOs call; the class's other members (S, h0, i0, b0) are not given here. */
public final class O_2 {
    private O_2() {
    }

    /** A write off the main thread inside its own transaction (CoroutinesRoom.execute, true). */
    public static Object v0(RoomDatabase db, Callable callable, C2.d_2 continuation) {
        return CoroutinesRoom.execute(db, true, callable, (Continuation) continuation);
    }

    /** A query outside a transaction, cancelled through the signal (CoroutinesRoom.execute, false). */
    public static Object u0(RoomDatabase db, CancellationSignal signal, Callable callable, C2.d_2 continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, (Continuation) continuation);
    }

    /** ClipKt.clipToBounds(modifier) (added for app/support/StatusUtils.kt) */
    public static X.p_2 i0(X.p_2 modifier) {
        return (X.p_2) (Object) androidx.compose.ui.draw.ClipKt.clipToBounds((androidx.compose.ui.Modifier) (Object) modifier);
    }

    /** The bytes of a MessagePack bin value, or of a str value as UTF-8; null for any other value. */
    public static byte[] b0(L_2 value) {
        Object v = value;
        if (v instanceof app.directory.BinaryValue) {
            return ((app.directory.BinaryValue) v).data;
        }
        if (v instanceof app.directory.StringValue) {
            return ((app.directory.StringValue) v).value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        return null;
    }

    /** ClipKt.clip(modifier, shape) (added for app/chat/ui/AttachmentPreview.java). */
    public static X.p_2 h0(X.p_2 modifier, Object shape) {
        return (X.p_2) (Object) androidx.compose.ui.draw.ClipKt.clip((androidx.compose.ui.Modifier) (Object) modifier,
                (androidx.compose.ui.graphics.Shape) shape);
    }
}
