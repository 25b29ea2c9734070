package app.ui2;

import androidx.compose.runtime.Composer;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.talrofen.android.data.MessageDeliveryEntity;

/**
 * Delivery and access rule helpers (a merged class: only the members written so far). The
 * composables are drawn by app.ui2.ScreenRowsKt; the composer and the function arguments come
 * typed by the callers' names for them, so they are taken as Object here.
 */
public final class DeliveryActionsKt {
    /** What an access rule can do with a message that matches it (AccessRules: forward, log, drop). */
    public static final Set<String> actions =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("forward", "log", "drop")));

    private DeliveryActionsKt() {
    }

    /** A priority number as the settings show it. */
    public static String priorityLabel(int priority) {
        return "Priority " + priority;
    }

    /** A delivery's priority as its details show it; see {@link #priorityLabel}. */
    public static String urgencyLabel(int priority) {
        return priorityLabel(priority);
    }

    /**
     * One queued delivery with its actions (ScreenRowsKt.DeliveryCard); defaults bit 8 leaves out
     * onCancel, bit 16 onDelete (the caller passes null for them then).
     */
    public static void DeliveryCard(MessageDeliveryEntity delivery, long now, Object onRetry, Object onCancel,
            Object onDelete, Object composer, int changed, int defaults) {
        ScreenRowsKt.DeliveryCard(delivery, now, (Function0) onRetry, (defaults & 8) != 0 ? null : (Function0) onCancel,
                (defaults & 16) != 0 ? null : (Function0) onDelete, (Composer) composer, 0);
    }

    /** Same as {@link #DeliveryCard}: a delivery row of the queue list. */
    public static void DeliveryRow(MessageDeliveryEntity delivery, long now, Object onRetry, Object onCancel,
            Object onDelete, Object composer, int changed, int defaults) {
        DeliveryCard(delivery, now, onRetry, onCancel, onDelete, composer, changed, defaults);
    }

    /**
     * A label and value of a delivery's details (ScreenRowsKt.DetailRow); defaults bit 4 leaves
     * the default colour, bit 8 the proportional font.
     */
    public static void detailRow(String label, String value, long color, boolean mono, Object composer, int changed,
            int defaults) {
        ScreenRowsKt.DetailRow(label, value, (defaults & 4) != 0 ? 0L : color, (defaults & 8) == 0 && mono,
                (Composer) composer, 0);
    }

    /** Read only so that this class is initialised (an R8 artifact in StateResetAction); empty. */
    public static final java.util.List defaultItems = Collections.emptyList();

    /** A list of deliveries; a tap hands the item to onItem (SkyActionLambda kind 2). */
    public static void DeliveryList(java.util.List items, Object onItem, Object modifier, Object composer, int changed) {
        ScreenRowsKt.DeliveryList(items, (Function1) onItem,
                modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier,
                (Composer) composer, 0);
    }

    /**
     * A delivery with the two actions the caller gives (SkyActionLambda kind 3), drawn as
     * {@link #DeliveryCard}: the first as Retry, the second as Cancel.
     */
    public static void DeliveryStatusActions(MessageDeliveryStatus status, Object first, Object second, Object composer,
            int changed) {
        ScreenRowsKt.DeliveryCard(status.delivery, System.currentTimeMillis(), (Function0) first, (Function0) second, null,
                (Composer) composer, 0);
    }

    /** Same as {@link #DeliveryCard}: a delivery row of the queue sections (DeliveryRowContent2). */
    public static void DeliveryItem(MessageDeliveryEntity delivery, long now, Object onRetry, Object onCancel,
            Object onDelete, Object composer, int changed, int defaults) {
        DeliveryCard(delivery, now, onRetry, onCancel, onDelete, composer, changed, defaults);
    }

    /** Whether the user cancelled the delivery (the queue stores it as given up with the error "cancelled"). */
    public static boolean isCancelled(MessageDeliveryEntity delivery) {
        return "dead".equals(delivery.status) && "cancelled".equals(delivery.lastError);
    }

    /** How many tries were made of how many, or null before the first retry. */
    public static String triesText(MessageDeliveryEntity delivery) {
        if (delivery.retries <= 0) {
            return null;
        }
        return delivery.retries + " of " + delivery.maxRetries;
    }

    /** The last error of a delivery as its details show it ("cancelled" as the user's cancel). */
    public static String problemText(String error) {
        return "cancelled".equals(error) ? "Cancelled by you" : error;
    }

    /** The delivery's acknowledgement status as its details show it. */
    public static String confirmationText(String ack) {
        switch (ack) {
            case "acked": return "Confirmed by the receiver";
            case "nacked": return "Refused by the receiver";
            case "pending": return "Waiting for confirmation";
            case "timeout": return "No confirmation in time";
            default: return ack;
        }
    }
}
