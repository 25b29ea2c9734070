/*
 * Converts the signal and link records into SkySignal and SkySession lists. It passes them to
 * SignalUi.chart together with the raw records, the start and end times and the windowState value.
 * The chart gets a full-width modifier made clickable with a NavigateAction (tag 7) around
 * onRefresh. That action is kept from K() and rebuilt only when f reports a change in onRefresh or
 * K() returns L.l_2.a.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.screens.NavigateAction;
import net.talrofen.android.data.SignalRecord;
import app.chat.ui.SignalUi;
import app.chat.ui.SkySession;
import app.chat.ui.SkySignal;

public final class SignalChartContent implements L2.e_2 {
    public final L2.c_2 onRefresh;
    public final long startTime;
    public final long endTime;
    public final L.b0_2 signalState;
    public final L.b0_2 linkState;
    public final L.b0_2 windowState;
    public final L.b0_2 recordsState;

    public SignalChartContent(L2.c_2 onRefresh, long startTime, long endTime, L.b0_2 recordsState,
            L.b0_2 signalState, L.b0_2 linkState, L.b0_2 windowState) {
        this.onRefresh = onRefresh;
        this.startTime = startTime;
        this.endTime = endTime;
        this.recordsState = recordsState;
        this.signalState = signalState;
        this.linkState = linkState;
        this.windowState = windowState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // The work runs unless the low two bits of changedArg are 2 and B() returns true, in which
        // case only O() is called.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
            List records = (List) this.recordsState.getValue();
            Iterable signals = (List) this.signalState.getValue();
            ArrayList signalPoints = new ArrayList<>(y2.p_2.m(signals, 10));
            for (SignalRecord signalRecord : (Iterable<SignalRecord>) signals) {
                // Timestamps are divided by 1000 with integer division, so 90500 becomes 90 and
                // the remainder is dropped.
                long seconds = signalRecord.timestamp / 1000;
                signalPoints.add(new SkySignal(signalRecord.value, seconds));
            }
            Iterable links = (List) this.linkState.getValue();
            ArrayList sessions = new ArrayList<>(y2.p_2.m(links, 10));
            Iterator iterator = links.iterator();
            while (iterator.hasNext()) {
                SignalRecord linkRecord = (SignalRecord) iterator.next();
                // The SkySession flag is true when the record's value is at least 1, so 0 or any
                // negative value gives false.
                sessions.add(new SkySession((linkRecord.timestamp / 1000), linkRecord.value >= 1));
            }
            long windowValue = ((Number) this.windowState.getValue()).longValue();
            X.p_2 fillWidth = androidx.compose.foundation.layout.c_2.d(X.m_2.a, 1.0F);
            composer.T(317953287);
            L2.c_2 onRefresh = this.onRefresh;
            boolean changedRefresh = composer.f(onRefresh);
            Object cached = composer.K();
            if (changedRefresh || cached == L.l_2.a) {
                cached = new NavigateAction(onRefresh, 7);
                composer.d0(cached);
            }
            L2.a onClick = (L2.a) cached;
            composer.p(false);
            X.p_2 clickable = androidx.compose.foundation.a.d(fillWidth, false, null, onClick, 7);
            // The literal true and the caption "3 h back, 3 h ahead" are fixed; only the records,
            // points, sessions, times and window vary between calls.
            SignalUi.chart(records, signalPoints, sessions, this.startTime, this.endTime, windowValue, true,
                    clickable, "3 h back, 3 h ahead", composer, 102236160, 0);
        } else {
            composer.O();
        }
        return x2.n_2.a;
    }
}
