package app.directory;

import android.os.CancellationSignal;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The non-composable members of a merged helper class: the Room coroutine calls the generated
 * DAOs make (suspending one-shot queries and writes, observable queries), and a few plain library
 * helpers (radix check, durations, stream reading, clipping). Its composable members (the screen
 * rows, headers and dialogs that take a Composer and $changed flags) live with the screens.
 *
 * <p>The DAOs name the same library types under several compile-time names (the continuation as
 * C2.d_2 and its sub-names, the flow as a3.f_2, flow.Flow or app.flow.DataStream, the modifier as
 * X.p_2 or other names); after the build rewrites those names they are all the one library type,
 * so the helpers that return them are generic in the return type.
 */
public final class AppScaffold {
    private AppScaffold() {
    }

    // ---- Room: suspending writes, run in a transaction of their own ----
    // (the continuation comes typed C2.d_2 or kotlin.coroutines.Continuation: one class after Remap)

    /** Runs a write off the main thread inside a transaction (CoroutinesRoom.execute, true). */
    public static Object execute(RoomDatabase db, Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, true, callable, (Continuation) continuation);
    }

    /** Same as {@link #execute}: a write inside its own transaction. */
    public static Object executeWrite(RoomDatabase db, Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, true, callable, (Continuation) continuation);
    }

    /** Same as {@link #execute}: a write inside its own transaction. */
    public static Object executeInTransaction(RoomDatabase db, Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, true, callable, (Continuation) continuation);
    }

    /** Same as {@link #execute}: a write inside its own transaction. */
    public static Object performTransaction(RoomDatabase db, Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, true, callable, (Continuation) continuation);
    }

    // ---- Room: suspending one-shot queries, cancelled with the coroutine ----

    /**
     * Runs a query off the main thread, outside a transaction; cancelling the coroutine cancels
     * the query through the signal (CoroutinesRoom.execute with a CancellationSignal).
     */
    public static Object executeQuery(RoomDatabase db, CancellationSignal signal, Callable callable,
            Object continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, (Continuation) continuation);
    }

    /** Same as {@link #executeQuery}. */
    public static Object executeWithSignal(RoomDatabase db, CancellationSignal signal, Callable callable,
            Object continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, (Continuation) continuation);
    }

    /** Same as {@link #executeQuery}: a single query with a signal, no transaction of its own. */
    public static Object performTransactionWithSignal(RoomDatabase db, CancellationSignal signal,
            Callable callable, Object continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, (Continuation) continuation);
    }

    // ---- Room: observable queries ----

    /**
     * A Flow that runs the query now and again whenever one of the tables changes
     * (CoroutinesRoom.createFlow, outside a transaction). The result is the library Flow, typed
     * as the caller's name for it.
     */
    @SuppressWarnings("unchecked")
    public static <F> F createFlow(RoomDatabase db, String[] tableNames, Callable callable) {
        return (F) CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    /** Same as {@link #createFlow}. */
    @SuppressWarnings("unchecked")
    public static <F> F createQueryFlow(RoomDatabase db, String[] tableNames, Callable callable) {
        return (F) CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    // ---- plain library helpers ----

    /** Checks that radix is a valid radix for number conversion (2..36) and returns it. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** The Duration of value in unit, as the packed long of kotlin.time.Duration. */
    public static long durationOf(int value, W2.c_2 unit) {
        return kotlin.time.DurationKt.toDuration(value, (kotlin.time.DurationUnit) (Object) unit);
    }

    /** Reads the rest of the stream into a byte array (Kotlin InputStream.readBytes()). */
    public static byte[] readBytes(InputStream stream) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    /** Clips the content to the shape (Compose Modifier.clip); typed as the caller's Modifier name. */
    @SuppressWarnings("unchecked")
    public static <M> M clip(Object modifier, Object shape) {
        return (M) ClipKt.clip((Modifier) modifier, (Shape) shape);
    }

    /** Clips the content to the layout bounds (Compose Modifier.clipToBounds). */
    @SuppressWarnings("unchecked")
    public static <M> M clipToBounds(Object modifier) {
        return (M) ClipKt.clipToBounds((Modifier) modifier);
    }

    /** The number a MessagePack int carries, or null for any other value (nil, string...). */
    public static Long asLong(LxmfFieldValue value) {
        return value instanceof IntValue ? ((IntValue) value).value : null;
    }

    /** Same as {@link #asLong}. */
    public static Long toLongOrNull(LxmfFieldValue value) {
        return asLong(value);
    }

    // ---- Compose and time helpers of app.util2.TalrofenUtils ----

    /** rememberSaveable(inputs, saver, key = null, init) of Compose; the value survives saved-state recreation. */
    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, app.runtime.Composer composer, int changed,
            int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, null,
                (kotlin.jvm.functions.Function0<Object>) init, (androidx.compose.runtime.Composer) (Object) composer, changed, defaults);
    }

    /** IntOffset(x, y), packed into a long (Compose IntOffset's packing: x high, y low). */
    public static long pack(int x, int y) {
        return (long) x << 32 | y & 0xffffffffL;
    }

    /** The packed Offset rounded to a packed IntOffset (Compose Offset.round()). */
    public static long wrap(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        return (long) x << 32 | y & 0xffffffffL;
    }

    /** The Duration of value in unit, as the packed long of kotlin.time.Duration. */
    public static long toDuration(int value, app.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, (kotlin.time.DurationUnit) (Object) unit);
    }

    /** One provider credential row (app.ui2.CredentialRow), as CallbackDispatcher draws it. */
    public static void CredentialRow(net.talrofen.android.data.ProviderCredential credential, L2.a onClick, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.CredentialRow(credential, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The mesh topology view (app.ui2.TopologyView), as CallbackDispatcher draws it. */
    public static void TopologyView(app.ui2.Topology topology, X.p_2 modifier, L.p_2 composer, int changed) {
        app.ui2.CallbackViewsKt.TopologyView(topology, (androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }

    /** The Meshtastic modem preset name of a preset code (0 Long Fast .. 8 Short Turbo). */
    public static String presetName(int preset) {
        switch (preset) {
            case 0: return "Long Fast";
            case 1: return "Long Slow";
            case 2: return "Very Long Slow";
            case 3: return "Medium Slow";
            case 4: return "Medium Fast";
            case 5: return "Short Slow";
            case 6: return "Short Fast";
            case 7: return "Long Moderate";
            case 8: return "Short Turbo";
            default: return "Preset " + preset;
        }
    }

    /** The preset button's label for a preset code; see {@link #presetName}. */
    public static String settingsLabel(int preset) {
        return presetName(preset);
    }

    /**
     * One provider credential card, as CredentialItemContent draws it: the credential row
     * (app.ui2.CredentialRow); a tap runs onClick (a Function0 at run time, e.g. ActionCallback).
     */
    public static void CredentialCard(net.talrofen.android.data.ProviderCredential credential, app.compose.function.Thunk onClick,
            app.runtime.Composer composer, int changed) {
        app.ui2.CallbackViewsKt.CredentialRow(credential, (kotlin.jvm.functions.Function0) (Object) onClick, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }
}
