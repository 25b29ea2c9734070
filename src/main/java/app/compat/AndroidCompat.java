package app.compat;

import android.app.Notification;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.view.Window;

import net.talrofen.android.service.GatewayService;

/**
 * Wraps platform calls whose arguments are fixed here, so callers only pass the window, canvas,
 * paint or service.
 */
public abstract class AndroidCompat {
    public static void clearCanvas(Canvas canvas) {
        // BLEND_MODE CLEAR wipes every pixel to transparent, whatever was drawn before.
        canvas.drawColor(0, BlendMode.CLEAR);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int getRunEnd(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Cursor option 0 is Paint.CURSOR_AFTER: the next cursor stop after offset i2, with
        // context 0 to i, left-to-right.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
    }

    public static int getRunStart(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Cursor option 2 is Paint.CURSOR_BEFORE: the cursor stop before offset i2.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }

    public static void startForegroundSpecialUse(GatewayService gatewayService, Notification notification) {
        // Every variant uses notification id 1, so each call replaces the same ongoing
        // notification.
        gatewayService.startForeground(1, notification, 512);
    }

    public static void startForegroundTypeConnected(GatewayService gatewayService, Notification notification) {
        gatewayService.startForeground(1, notification, 16);
    }

    // Location and connected-device service types together.
    public static void startForegroundTypes24(GatewayService gatewayService, Notification notification) {
        gatewayService.startForeground(1, notification, 24);
    }

    public static void startForegroundWithType(GatewayService gatewayService, Notification notification, int i) {
        gatewayService.startForeground(1, notification, i);
    }
}
