/*
 * Immutable holder of the values decoded from an OpusHead packet: channel count, pre-skip, input
 * sample rate and output gain. Equality compares all four fields, the hash combines them with
 * factor 31, and the text form reads "Head(channels=…, …)".
 */
package app.voice;

import app.talrofen.util.HashUtils;

import internal.HashCombiner;

public final class OpusHeadInfo {
    public final int channels;
    public final int preSkip;
    public final int inputSampleRate;
    /**
     * Signed 16-bit value as decoded by OggOpusReader, so it may be negative.
     */
    public final int outputGain;

    public OpusHeadInfo(int channels, int preSkip, int inputSampleRate, int outputGain) {
        this.channels = channels;
        this.preSkip = preSkip;
        this.inputSampleRate = inputSampleRate;
        this.outputGain = outputGain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpusHeadInfo)) {
            return false;
        }
        OpusHeadInfo o = (OpusHeadInfo) obj;
        return this.channels == o.channels
            && this.preSkip == o.preSkip
            && this.inputSampleRate == o.inputSampleRate
            && this.outputGain == o.outputGain;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.channels) * 31;
        h = HashCombiner.combine(this.preSkip, h, 31);
        h = HashCombiner.combine(this.inputSampleRate, h, 31);
        return h + Integer.hashCode(this.outputGain);
    }

    @Override
    public final String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("Head(channels=");
        sb.append(this.channels);
        sb.append(", preSkip=");
        sb.append(this.preSkip);
        sb.append(", inputSampleRate=");
        sb.append(this.inputSampleRate);
        sb.append(", outputGain=");
        return HashUtils.appendWithSuffix(sb, this.outputGain, ")");
    }
}
