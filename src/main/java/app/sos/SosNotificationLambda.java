/*
 * Turns each pair of SosState and text list from a flow into the SOS status entry for the gateway
 * service. invoke makes a fresh instance via create and runs invokeSuspend at once. When a test
 * has ended, invokeSuspend cancels id 1249 instead. Otherwise it picks a title and body from the
 * state and adds an open intent. While the state is active it also adds a cancel or stop action,
 * then hands the entry to notifManager under id 1249.
 */
package app.sos;

import a3.W_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.NotificationCompat;
import app.support.StatusUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.talrofen.android.MainActivity;
import net.talrofen.android.service.GatewayService;

public final class SosNotificationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object flowValue;
    public final SosManager owner;

    public SosNotificationLambda(SosManager owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SosNotificationLambda lambda = new SosNotificationLambda(this.owner, continuation);
        lambda.flowValue = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance holding the pair, so flowValue is never shared between
        // invocations.
        SosNotificationLambda lambda = (SosNotificationLambda) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusUtils.rethrowIfFailure(result);
        Pair pair = (Pair) this.flowValue;
        Unit unit = Unit.INSTANCE;
        // A null pair changes nothing and just returns Unit.
        if (pair != null) {
            SosState sState = (SosState) pair.getFirst();
            List texts = (List) pair.getSecond();
            ArrayList items = SosTextFormatter.buildItems(sState, texts);
            kotlinx.coroutines.flow.MutableStateFlow sh = SosManager.handle;
            SosManager manager = this.owner;
            manager.getClass();
            GatewayService service = manager.service;
            final Y0.j_2 notifManager = new Y0.j_2(service);
            // Read once for the early exit; isActive is queried again below for c(2, …) and the
            // action.
            final boolean b = sState.isActive();
            boolean testMode = sState.testMode;
            // A finished test leaves nothing to show.
            if (!b && testMode) {
                androidx.core.app.NotificationManagerCompat.from(service).cancel(null, 1249);
                return unit;
            }
            // The intent targets MainActivity with extra ROUTE set to sos and reuses 1249 as its
            // request code.
            final PendingIntent open = PendingIntent.getActivity(service, 1249, new Intent(service, MainActivity.class).putExtra("net.talrofen.android.ROUTE", "sos").addFlags(603979776), 201326592);
            Long cancelledSince = sState.cancelledAt;
            // Test mode wins over cancellation: testMode with cancelledAt set still yields Alarm
            // test running; otherwise a non-null cancelledAt yields SOS cancelled.
            String titleStr = testMode ? "Alarm test running" : cancelledSince != null ? "SOS cancelled" : "SOS is on";
            // The body ignores testMode: only cancelledAt decides between the fixed safe text and
            // the text built from items.
            String bodyStr = cancelledSince != null ? "Telling everyone who got it that you are safe." : SosTextFormatter.describe(items);
            Y0.c_2 notification = new Y0.c_2(service, "talrofen_sos");
            Notification n = notification.q;
            n.icon = 2130968591;
            notification.e = Y0.c_2.b(titleStr);
            notification.f = Y0.c_2.b(bodyStr);
            NotificationCompat.BigTextStyle holder = new NotificationCompat.BigTextStyle();
            holder.bigText(Y0.c_2.b(bodyStr));
            notification.d(holder);
            notification.m = -495247;
            notification.k = "alarm";
            notification.h = 1;
            notification.c(8, true);
            notification.c(2, sState.isActive());
            notification.g = open;
            // The action is added only while active; testMode picks its label and flips the last
            // constructor flag to false.
            if (sState.isActive()) {
                PendingIntent cancel = PendingIntent.getService(service, 1250, new Intent(service, GatewayService.class).setAction("net.talrofen.android.SOS_CANCEL"), 201326592);
                Y0.b_2 action = new Y0.b_2(null, Y0.c_2.b(testMode ? "Stop test" : "Cancel SOS"), cancel, new Bundle(), null, null, !testMode);
                notification.b.add(action);
            }
            // A SecurityException from the hand-off is swallowed, so the lambda returns Unit
            // either way.
            try {
                notifManager.a(1249, notification.a());
            } catch (SecurityException unused) {
            }
        }
        return unit;
    }
}
