/*
 * Mutable value holder for one snapshot of radio settings, signal, channel, battery, firmware and
 * traffic figures. copy builds a field-for-field duplicate through the full constructor. equals
 * compares every field, hashCode folds every field with multiplier 31, and toString prints every
 * field in declaration order. Because the fields are public and writable, code that shares an
 * instance should copy it before changing values that another holder may still read.
 */
package app.rnode;

import app.ui2.TextHelpers;
import bits.BitUtils;
import internal.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Changing any field changes equals and hashCode, so an instance kept in a HashSet or used as a
 * HashMap key must not be changed while it is stored.
 */
public final class RadioStats {
    public long frequency;
    public long bandwidth;
    public int txPower;
    public int sf;
    public int cr;
    public boolean radioOn;
    public int rssi;
    public double snr;
    public double quality;
    public double airtimeShort;
    public double airtimeLong;
    public double channelLoadShort;
    public double channelLoadLong;
    public int currentRssi;
    public int noiseFloor;
    /**
     * Boxed so it can be null. Two nulls are equal, null hashes as 0, and toString prints null.
     */
    public Integer interference;
    public double staLock;
    public double ltaLock;
    public double symbolTimeMs;
    public int symbolRate;
    public int preambleSymbols;
    public int preambleTimeMs;
    public int csmaSlotTimeMs;
    public int csmaDifsMs;
    public int batteryState;
    public int batteryPercent;
    /**
     * Nullable like interference, with the same handling in equals, hashCode and toString.
     */
    public Integer temperatureC;
    public int firmwareMajor;
    public int firmwareMinor;
    public int platform;
    public int mcu;
    public boolean detected;
    public long rxPackets;
    public long txPackets;
    public long rxBytes;
    public long txBytes;

    /**
     * Takes all 36 fields positionally in declaration order. Inserting or reordering a field means
     * updating copy, every other caller, equals, hashCode and toString together.
     */
    public RadioStats(long frequency, long bandwidth, int txPower, int sf, int cr, boolean radioOn, int rssi, double snr, double quality, double airtimeShort, double airtimeLong, double channelLoadShort, double channelLoadLong, int currentRssi, int noiseFloor, Integer interference, double staLock, double ltaLock, double symbolTimeMs, int symbolRate, int preambleSymbols, int preambleTimeMs, int csmaSlotTimeMs, int csmaDifsMs, int batteryState, int batteryPercent, Integer temperatureC, int firmwareMajor, int firmwareMinor, int platform, int mcu, boolean detected, long rxPackets, long txPackets, long rxBytes, long txBytes) {
        this.frequency = frequency;
        this.bandwidth = bandwidth;
        this.txPower = txPower;
        this.sf = sf;
        this.cr = cr;
        this.radioOn = radioOn;
        this.rssi = rssi;
        this.snr = snr;
        this.quality = quality;
        this.airtimeShort = airtimeShort;
        this.airtimeLong = airtimeLong;
        this.channelLoadShort = channelLoadShort;
        this.channelLoadLong = channelLoadLong;
        this.currentRssi = currentRssi;
        this.noiseFloor = noiseFloor;
        this.interference = interference;
        this.staLock = staLock;
        this.ltaLock = ltaLock;
        this.symbolTimeMs = symbolTimeMs;
        this.symbolRate = symbolRate;
        this.preambleSymbols = preambleSymbols;
        this.preambleTimeMs = preambleTimeMs;
        this.csmaSlotTimeMs = csmaSlotTimeMs;
        this.csmaDifsMs = csmaDifsMs;
        this.batteryState = batteryState;
        this.batteryPercent = batteryPercent;
        this.temperatureC = temperatureC;
        this.firmwareMajor = firmwareMajor;
        this.firmwareMinor = firmwareMinor;
        this.platform = platform;
        this.mcu = mcu;
        this.detected = detected;
        this.rxPackets = rxPackets;
        this.txPackets = txPackets;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
    }

    /**
     * Reads every field into a local, then rebuilds through the constructor. The two Integer
     * fields end up sharing the same boxed object, which is harmless because Integer is immutable.
     * Passing null throws NullPointerException on the first read.
     */
    public static RadioStats copy(RadioStats stats) {
        long frequency = stats.frequency;
        long bandwidth = stats.bandwidth;
        int txPower = stats.txPower;
        int sf = stats.sf;
        int cr = stats.cr;
        boolean radioOn = stats.radioOn;
        int rssi = stats.rssi;
        double snr = stats.snr;
        double quality = stats.quality;
        double airtimeShort = stats.airtimeShort;
        double airtimeLong = stats.airtimeLong;
        double channelLoadShort = stats.channelLoadShort;
        double channelLoadLong = stats.channelLoadLong;
        int currentRssi = stats.currentRssi;
        int noiseFloor = stats.noiseFloor;
        Integer interference = stats.interference;
        double staLock = stats.staLock;
        double ltaLock = stats.ltaLock;
        double symbolTimeMs = stats.symbolTimeMs;
        int symbolRate = stats.symbolRate;
        int preambleSymbols = stats.preambleSymbols;
        int preambleTimeMs = stats.preambleTimeMs;
        int csmaSlotTimeMs = stats.csmaSlotTimeMs;
        int csmaDifsMs = stats.csmaDifsMs;
        int batteryState = stats.batteryState;
        int batteryPercent = stats.batteryPercent;
        Integer temperatureC = stats.temperatureC;
        int firmwareMajor = stats.firmwareMajor;
        int firmwareMinor = stats.firmwareMinor;
        int platform = stats.platform;
        int mcu = stats.mcu;
        boolean detected = stats.detected;
        long rxPackets = stats.rxPackets;
        long txPackets = stats.txPackets;
        long rxBytes = stats.rxBytes;
        long txBytes = stats.txBytes;
        // The order must mirror the constructor exactly. Many neighbours share a type, such as the
        // four doubles from airtimeShort to channelLoadLong and the four longs at the end, so a
        // swapped pair would still compile and quietly corrupt the copy.
        return new RadioStats(frequency, bandwidth, txPower, sf, cr, radioOn, rssi, snr, quality, airtimeShort, airtimeLong, channelLoadShort, channelLoadLong, currentRssi, noiseFloor, interference, staLock, ltaLock, symbolTimeMs, symbolRate, preambleSymbols, preambleTimeMs, csmaSlotTimeMs, csmaDifsMs, batteryState, batteryPercent, temperatureC, firmwareMajor, firmwareMinor, platform, mcu, detected, rxPackets, txPackets, rxBytes, txBytes);
    }

    /**
     * Value equality over all 36 fields, joined with short-circuit && in declaration order, so the
     * first mismatch ends the comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without reading any field.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false rather than throwing.
        if (!(obj instanceof RadioStats)) {
            return false;
        }
        RadioStats radioStats = (RadioStats) obj;
        // Doubles go through Double.compare instead of ==, so NaN equals NaN and 0.0 differs from
        // -0.0, in line with how Double hashes. The boxed Integers compare by value through
        // Intrinsics.areEqual, where two nulls are equal and null never equals a number.
        return this.frequency == radioStats.frequency && this.bandwidth == radioStats.bandwidth && this.txPower == radioStats.txPower && this.sf == radioStats.sf && this.cr == radioStats.cr && this.radioOn == radioStats.radioOn && this.rssi == radioStats.rssi && Double.compare(this.snr, radioStats.snr) == 0 && Double.compare(this.quality, radioStats.quality) == 0 && Double.compare(this.airtimeShort, radioStats.airtimeShort) == 0 && Double.compare(this.airtimeLong, radioStats.airtimeLong) == 0 && Double.compare(this.channelLoadShort, radioStats.channelLoadShort) == 0 && Double.compare(this.channelLoadLong, radioStats.channelLoadLong) == 0 && this.currentRssi == radioStats.currentRssi && this.noiseFloor == radioStats.noiseFloor && Intrinsics.areEqual(this.interference, radioStats.interference) && Double.compare(this.staLock, radioStats.staLock) == 0 && Double.compare(this.ltaLock, radioStats.ltaLock) == 0 && Double.compare(this.symbolTimeMs, radioStats.symbolTimeMs) == 0 && this.symbolRate == radioStats.symbolRate && this.preambleSymbols == radioStats.preambleSymbols && this.preambleTimeMs == radioStats.preambleTimeMs && this.csmaSlotTimeMs == radioStats.csmaSlotTimeMs && this.csmaDifsMs == radioStats.csmaDifsMs && this.batteryState == radioStats.batteryState && this.batteryPercent == radioStats.batteryPercent && Intrinsics.areEqual(this.temperatureC, radioStats.temperatureC) && this.firmwareMajor == radioStats.firmwareMajor && this.firmwareMinor == radioStats.firmwareMinor && this.platform == radioStats.platform && this.mcu == radioStats.mcu && this.detected == radioStats.detected && this.rxPackets == radioStats.rxPackets && this.txPackets == radioStats.txPackets && this.rxBytes == radioStats.rxBytes && this.txBytes == radioStats.txBytes;
    }

    /**
     * Folds the same 36 fields that equals compares, in the same order. Any field folded in here
     * must also be compared in equals, or two equal objects could hash differently.
     */
    @Override
    public final int hashCode() {
        // Seeds result with the first field's hash already multiplied by 31, ready for the next
        // field to be added.
        int result = Long.hashCode(this.frequency) * 31;
        // The long, int and double helpers take (value, result, multiplier); keep that argument
        // order when folding in a new field.
        result = BitUtils.hashLong(this.bandwidth, result, 31);
        result = HashCombiner.hashInt(this.txPower, result, 31);
        result = HashCombiner.hashInt(this.sf, result, 31);
        // cr is folded and then radioOn in one nested expression. hashBoolean takes (result,
        // multiplier, value), an order that differs from the other helpers.
        result = BitUtils.hashBoolean(HashCombiner.hashInt(this.cr, result, 31), 31, this.radioOn);
        result = HashCombiner.hashInt(this.rssi, result, 31);
        result = TextHelpers.hashDouble(this.snr, result, 31);
        result = TextHelpers.hashDouble(this.quality, result, 31);
        result = TextHelpers.hashDouble(this.airtimeShort, result, 31);
        result = TextHelpers.hashDouble(this.airtimeLong, result, 31);
        result = TextHelpers.hashDouble(this.channelLoadShort, result, 31);
        result = TextHelpers.hashDouble(this.channelLoadLong, result, 31);
        result = HashCombiner.hashInt(this.currentRssi, result, 31);
        result = HashCombiner.hashInt(this.noiseFloor, result, 31);
        Integer num = this.interference;
        // Null contributes 0, so null and the value 0 fold alike; equals still tells them apart.
        // Example: with result 10 and interference 5, result becomes (10 + 5) * 31 = 465.
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        result = TextHelpers.hashDouble(this.staLock, result, 31);
        result = TextHelpers.hashDouble(this.ltaLock, result, 31);
        result = TextHelpers.hashDouble(this.symbolTimeMs, result, 31);
        result = HashCombiner.hashInt(this.symbolRate, result, 31);
        result = HashCombiner.hashInt(this.preambleSymbols, result, 31);
        result = HashCombiner.hashInt(this.preambleTimeMs, result, 31);
        result = HashCombiner.hashInt(this.csmaSlotTimeMs, result, 31);
        result = HashCombiner.hashInt(this.csmaDifsMs, result, 31);
        result = HashCombiner.hashInt(this.batteryState, result, 31);
        result = HashCombiner.hashInt(this.batteryPercent, result, 31);
        Integer num2 = this.temperatureC;
        // Same null-as-0 folding as interference, applied to temperatureC.
        result = (result + (num2 != null ? num2.hashCode() : 0)) * 31;
        result = HashCombiner.hashInt(this.firmwareMajor, result, 31);
        result = HashCombiner.hashInt(this.firmwareMinor, result, 31);
        result = HashCombiner.hashInt(this.platform, result, 31);
        // mcu is folded and then detected, using the same nested pattern and hashBoolean argument
        // order as the cr and radioOn step.
        result = BitUtils.hashBoolean(HashCombiner.hashInt(this.mcu, result, 31), 31, this.detected);
        result = BitUtils.hashLong(this.rxPackets, result, 31);
        result = BitUtils.hashLong(this.txPackets, result, 31);
        result = BitUtils.hashLong(this.rxBytes, result, 31);
        // The last field is added without a trailing multiply, which closes the chain.
        return Long.hashCode(this.txBytes) + result;
    }

    /**
     * Produces Stats(name=value, ...) with the prefix Stats rather than the class name. Every
     * field is read into a local first and then appended in declaration order.
     */
    @Override
    public final String toString() {
        long frequency = this.frequency;
        long bandwidth = this.bandwidth;
        int txPower = this.txPower;
        int sf = this.sf;
        int cr = this.cr;
        boolean radioOn = this.radioOn;
        int rssi = this.rssi;
        double snr = this.snr;
        double quality = this.quality;
        double airtimeShort = this.airtimeShort;
        double airtimeLong = this.airtimeLong;
        double channelLoadShort = this.channelLoadShort;
        double channelLoadLong = this.channelLoadLong;
        int currentRssi = this.currentRssi;
        int noiseFloor = this.noiseFloor;
        Integer interference = this.interference;
        double staLock = this.staLock;
        double ltaLock = this.ltaLock;
        double symbolTimeMs = this.symbolTimeMs;
        int symbolRate = this.symbolRate;
        int preambleSymbols = this.preambleSymbols;
        int preambleTimeMs = this.preambleTimeMs;
        int csmaSlotTimeMs = this.csmaSlotTimeMs;
        int csmaDifsMs = this.csmaDifsMs;
        int batteryState = this.batteryState;
        int batteryPercent = this.batteryPercent;
        Integer temperatureC = this.temperatureC;
        int firmwareMajor = this.firmwareMajor;
        int firmwareMinor = this.firmwareMinor;
        int platform = this.platform;
        int mcu = this.mcu;
        boolean detected = this.detected;
        long rxPackets = this.rxPackets;
        long txPackets = this.txPackets;
        long rxBytes = this.rxBytes;
        long txBytes = this.txBytes;
        // Starts with prefix + frequency + ", bandwidth="
        StringBuilder sb = TextHelpers.builderOf("Stats(frequency=", ", bandwidth=", frequency);
        sb.append(bandwidth);
        sb.append(", txPower=");
        sb.append(txPower);
        sb.append(", sf=");
        sb.append(sf);
        sb.append(", cr=");
        sb.append(cr);
        sb.append(", radioOn=");
        sb.append(radioOn);
        sb.append(", rssi=");
        sb.append(rssi);
        sb.append(", snr=");
        // Doubles append in Java's default text form, such as 5.0, 1.0E-4 or NaN, with no rounding
        // or units.
        sb.append(snr);
        sb.append(", quality=");
        sb.append(quality);
        sb.append(", airtimeShort=");
        sb.append(airtimeShort);
        sb.append(", airtimeLong=");
        sb.append(airtimeLong);
        sb.append(", channelLoadShort=");
        sb.append(channelLoadShort);
        sb.append(", channelLoadLong=");
        sb.append(channelLoadLong);
        sb.append(", currentRssi=");
        sb.append(currentRssi);
        sb.append(", noiseFloor=");
        sb.append(noiseFloor);
        sb.append(", interference=");
        // A null Integer appends the text null through StringBuilder.append(Object).
        sb.append(interference);
        sb.append(", staLock=");
        sb.append(staLock);
        sb.append(", ltaLock=");
        sb.append(ltaLock);
        sb.append(", symbolTimeMs=");
        sb.append(symbolTimeMs);
        sb.append(", symbolRate=");
        sb.append(symbolRate);
        sb.append(", preambleSymbols=");
        sb.append(preambleSymbols);
        sb.append(", preambleTimeMs=");
        sb.append(preambleTimeMs);
        sb.append(", csmaSlotTimeMs=");
        sb.append(csmaSlotTimeMs);
        sb.append(", csmaDifsMs=");
        sb.append(csmaDifsMs);
        sb.append(", batteryState=");
        sb.append(batteryState);
        sb.append(", batteryPercent=");
        sb.append(batteryPercent);
        sb.append(", temperatureC=");
        sb.append(temperatureC);
        sb.append(", firmwareMajor=");
        sb.append(firmwareMajor);
        sb.append(", firmwareMinor=");
        sb.append(firmwareMinor);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", mcu=");
        sb.append(mcu);
        sb.append(", detected=");
        sb.append(detected);
        sb.append(", rxPackets=");
        sb.append(rxPackets);
        sb.append(", txPackets=");
        sb.append(txPackets);
        sb.append(", rxBytes=");
        sb.append(rxBytes);
        sb.append(", txBytes=");
        sb.append(txBytes);
        // The closing parenthesis follows the last field, with no trailing separator.
        sb.append(")");
        return sb.toString();
    }
}
