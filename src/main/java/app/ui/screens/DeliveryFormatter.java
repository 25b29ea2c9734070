package app.ui.screens;

import app.theme.AppColors;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Texts and colours of the delivery queue's entries (message_deliveries): the stored status codes
 * (queued, retry, sending, held, acked, delivered, dead, expired, failed; "cancelled" for a
 * delivery cancelled by the user) and times relative to now (epoch milliseconds).
 */
public final class DeliveryFormatter {
    public static final DeliveryFormatter INSTANCE = new DeliveryFormatter();

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private DeliveryFormatter() {
    }

    /** The status as the queue shows it; an unknown code shows as stored. */
    public static String statusLabel(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "queued": return "Waiting";
            case "retry": return "Waiting to retry";
            case "sending": return "Sending";
            case "held": return "Held";
            case "acked":
            case "delivered": return "Delivered";
            case "dead": return "Gave up";
            case "expired": return "Expired";
            case "failed": return "Failed";
            case "cancelled": return "Cancelled";
            default: return status;
        }
    }

    /** The colour of a status: delivered green, given up or failed red, held or retrying amber, cancelled grey. */
    public static long statusColor(String status) {
        if (status == null) {
            return AppColors.textMuted;
        }
        switch (status) {
            case "acked":
            case "delivered": return AppColors.success;
            case "dead":
            case "expired":
            case "failed": return AppColors.error;
            case "held":
            case "retry": return AppColors.warning;
            case "cancelled": return AppColors.textMuted;
            default: return AppColors.accent;
        }
    }

    /** A time of the delivery: the clock time when it is today (as of now), else date and time. */
    public String formatTime(long timeMs, long nowMs) {
        ZonedDateTime time = Instant.ofEpochMilli(timeMs).atZone(ZoneId.systemDefault());
        LocalDate today = Instant.ofEpochMilli(nowMs).atZone(ZoneId.systemDefault()).toLocalDate();
        return time.toLocalDate().equals(today) ? TIME.format(time) : DATE_TIME.format(time);
    }

    /** How long until a time still ahead of now ("in 5 min"). */
    public static String formatDuration(long untilMs, long nowMs) {
        return "in " + app.directory.AddressUtils.span(untilMs - nowMs);
    }
}
