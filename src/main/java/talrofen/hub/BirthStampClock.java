/*
 * Hands out strictly increasing Instant stamps at microsecond precision, optionally backed by a
 * BirthStampStore. The first call to nextBirthStamp reads the last persisted stamp once. Every
 * call then picks the later of the truncated clock time and the previous stamp plus one
 * microsecond, runs the save step through the store, and only then records the result in
 * lastStamp. The method is synchronized, so concurrent callers on one instance are handled one at
 * a time.
 */
package talrofen.hub;

import X2.y_2;

import app.database.DataHolder;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.internal.Intrinsics;

import app.store.SaveTimestampSuspend;

public final class BirthStampClock {
    public final BirthStampStore store;
    /**
     * Starts at EPOCH, so without a store the first stamp is just the truncated current time for
     * any now after 1970.
     */
    public Instant lastStamp;
    public boolean loaded;

    public BirthStampClock(BirthStampStore birthStampStore) {
        this.store = birthStampStore;
        Instant EPOCH = Instant.EPOCH;
        Intrinsics.checkNotNullExpressionValue(EPOCH, "EPOCH");
        this.lastStamp = EPOCH;
    }

    public final synchronized Instant nextBirthStamp(Instant now) throws BirthStampException {
        Instant plus;
        Intrinsics.checkNotNullParameter(now, "now");
        if (!this.loaded) {
            BirthStampStore birthStampStore = this.store;
            if (birthStampStore != null) {
                // The store is cast to DataHolder inside the try, so a store of another type also
                // ends up as a BirthStampException.
                try {
                    Instant parseInstant = ((DataHolder) birthStampStore).parseInstant();
                    if (parseInstant != null && parseInstant.isAfter(this.lastStamp)) {
                        this.lastStamp = parseInstant;
                    }
                } catch (Exception e) {
                    throw new BirthStampException("the last birth stamp could not be read: " + e.getMessage(), e);
                }
            }
            // Reached only when the read succeeded or there is no store; a failed read throws
            // before this line, so the next call tries to load again.
            this.loaded = true;
        }
        // stamps are strictly increasing at microsecond precision
        Instant truncatedTo = now.truncatedTo(ChronoUnit.MICROS);
        Instant instant = this.lastStamp;
        if (truncatedTo.isAfter(instant)) {
            plus = truncatedTo;
        } else {
            // Example: lastStamp .000005 and now .000003999 (truncated to .000003) gives .000006,
            // so stamps keep rising even if the clock steps back or two calls fall in one
            // microsecond.
            plus = instant.plus(1L, ChronoUnit.MICROS);
        }
        BirthStampStore birthStampStore2 = this.store;
        if (birthStampStore2 != null) {
            try {
                Intrinsics.checkNotNull(plus);
                DataHolder dataHolder = (DataHolder) birthStampStore2;
                y_2.v(new SaveTimestampSuspend(dataHolder, plus, null));
            } catch (Exception e2) {
                throw new BirthStampException("the birth stamp could not be stored: " + e2.getMessage(), e2);
            }
        }
        // Set only after the save step returned, so a failed save leaves lastStamp unchanged and
        // the same stamp can be produced again on the next call.
        this.lastStamp = plus;
        Intrinsics.checkNotNull(plus);
        return plus;
    }
}
