/*
 * Immutable radio settings: frequency and bandwidth in Hz, transmit power in dBm, spreading
 * factor, coding rate and two airtime-limit percentages. validationError checks each field against
 * fixed inclusive ranges, bitrate derives a nominal data rate, and RNodeDevice.initialize encodes
 * the fields into configuration frames.
 */
package app.rnode;

import app.bits.BitUtils;
import app.ui2.TextHelpers;
import internal.HashCombiner;

import java.util.List;

public final class RadioParams {
    public final int codingRate;
    public final long frequency;
    public final double ltaLock;
    public final double staLock;
    public final int sf;
    public final int txPower;
    public final long bandwidth;

    public RadioParams(long frequency, long bandwidth, int txPower, int sf, int codingRate) {
        // The short form leaves both airtime limits at 0, which RNodeDevice.initialize treats as
        // not set and does not send.
        this(frequency, bandwidth, txPower, sf, codingRate, 0.0d, 0.0d);
    }

    public RadioParams(long frequency, long bandwidth, int txPower, int sf, int codingRate, double staLock, double ltaLock) {
        this.frequency = frequency;
        this.bandwidth = bandwidth;
        this.txPower = txPower;
        this.sf = sf;
        this.codingRate = codingRate;
        this.staLock = staLock;
        this.ltaLock = ltaLock;
    }

    public final double bitrate() {
        List list = RadioPresets.presets;
        int spreadingFactor = this.sf;
        // A zero spreading factor, coding rate or bandwidth returns 0 instead of dividing by zero
        // or giving an infinite symbol time.
        if (spreadingFactor == 0 || this.codingRate == 0) {
            return 0.0d;
        }
        long bandwidth = this.bandwidth;
        if (bandwidth == 0) {
            return 0.0d;
        }
        // Symbol time in ms is 2^sf divided by bandwidth in kHz, and the rate is sf times 4/cr per
        // symbol, scaled to bits per second. Example: sf 8, cr 5, bandwidth 125000 gives 256/125 =
        // 2.048 ms, then 0.8/2.048 = 0.390625, times 8 is 3.125, times 1000 is 3125.
        return (4.0d / this.codingRate) / (Math.pow(2.0d, spreadingFactor) / (bandwidth / 1000.0d)) * spreadingFactor * 1000;
    }

    /**
     * Checks run in field order and return the first failure's message; null means every field
     * lies within its inclusive range.
     */
    public final String validationError() {
        long frequency = this.frequency;
        if (frequency < 137000000L || frequency > 3000000000L) {
            return "frequency " + frequency + " Hz outside 137000000..3000000000";
        }
        long bandwidth = this.bandwidth;
        if (bandwidth < 7800L || bandwidth > 1625000L) {
            return "bandwidth " + bandwidth + " Hz outside 7800..1625000";
        }
        int power = this.txPower;
        if (power < 0 || power > 37) {
            return TextHelpers.concatWithNumber("tx power ", power, " dBm outside 0..37");
        }
        int spreadingFactor = this.sf;
        if (spreadingFactor < 5 || spreadingFactor > 12) {
            return TextHelpers.concatWithNumber("spreading factor ", spreadingFactor, " outside 5..12");
        }
        int rate = this.codingRate;
        if (rate < 5 || rate > 8) {
            return TextHelpers.concatWithNumber("coding rate ", rate, " outside 5..8");
        }
        double shortTerm = this.staLock;
        // Both airtime limits share one message, so it does not say which of the two is out of
        // range.
        boolean shortTermInvalid = shortTerm < 0.0d || shortTerm > 100.0d;
        double longTerm = this.ltaLock;
        if (shortTermInvalid || longTerm < 0.0d || longTerm > 100.0d) {
            return "airtime limits must be 0..100 percent";
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioParams)) {
            return false;
        }
        RadioParams radioParams = (RadioParams) obj;
        if (this.frequency != radioParams.frequency) {
            return false;
        }
        if (this.bandwidth != radioParams.bandwidth) {
            return false;
        }
        if (this.txPower != radioParams.txPower) {
            return false;
        }
        if (this.sf != radioParams.sf) {
            return false;
        }
        if (this.codingRate != radioParams.codingRate) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.staLock, radioParams.staLock) == 0 && Double.compare(this.ltaLock, radioParams.ltaLock) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode1 = Long.hashCode(this.frequency) * 31;
        // Folds the same seven fields that equals compares into one hash through the helper calls,
        // each step using multiplier 31.
        return Double.hashCode(this.ltaLock) + TextHelpers.hashMix(this.staLock, HashCombiner.combine(this.codingRate, HashCombiner.combine(this.sf, HashCombiner.combine(this.txPower, BitUtils.combineLong(this.bandwidth, hashCode1, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Params(frequency=" + this.frequency + ", bandwidth=" + this.bandwidth + ", txPower=" + this.txPower + ", sf=" + this.sf + ", cr=" + this.codingRate + ", staLock=" + this.staLock + ", ltaLock=" + this.ltaLock + ")";
    }
}
