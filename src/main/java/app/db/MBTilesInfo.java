/*
 * Immutable value describing one MBTiles file: its file name and size, plus name, format, vector
 * flag, zoom range and bounds. equals, hashCode and toString all cover the same eight fields. Two
 * instances built from identical values are therefore interchangeable as map keys or list entries.
 */
package app.db;

import app.check.Intrinsics;

import app.common.Hashing;

import app.ui2.StringBuilderUtils;

import app.bits.BitUtils;

public final class MBTilesInfo {
    public final String bounds;
    public final String filename;
    public final String format;
    public final boolean isVector;
    public final Integer maxZoom;
    public final Integer minZoom;
    public final String name;
    public final long sizeBytes;

    /**
     * Arguments arrive in field order: filename, sizeBytes, name, format, isVector, minZoom,
     * maxZoom, bounds; hashCode tolerates null for the last three.
     */
    public MBTilesInfo(String str, long j, String str2, String str3, boolean z, Integer num, Integer num2, String str4) {
        this.filename = str;
        this.sizeBytes = j;
        this.name = str2;
        this.format = str3;
        this.isVector = z;
        this.minZoom = num;
        this.maxZoom = num2;
        this.bounds = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MBTilesInfo)) {
            return false;
        }
        MBTilesInfo mBTilesInfo = (MBTilesInfo) obj;
        // Field-by-field comparison: sizeBytes and isVector compare as primitives, the other
        // fields through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.filename, mBTilesInfo.filename) && this.sizeBytes == mBTilesInfo.sizeBytes && Intrinsics.areEqual(this.name, mBTilesInfo.name) && Intrinsics.areEqual(this.format, mBTilesInfo.format) && this.isVector == mBTilesInfo.isVector && Intrinsics.areEqual(this.minZoom, mBTilesInfo.minZoom) && Intrinsics.areEqual(this.maxZoom, mBTilesInfo.maxZoom) && Intrinsics.areEqual(this.bounds, mBTilesInfo.bounds);
    }

    @Override
    public final int hashCode() {
        // filename.hashCode() is called directly, so a null filename throws NullPointerException
        // here; the remaining fields are folded in with multiplier 31 in constructor order.
        int i = this.filename.hashCode() * 31;
        int m = BitUtils.hashBoolean(Hashing.hashString(Hashing.hashString(BitUtils.hashLong(this.sizeBytes, i, 31), 31, this.name), 31, this.format), 31, this.isVector);
        Integer num = this.minZoom;
        // A null minZoom, maxZoom or bounds contributes 0 instead of calling hashCode on null.
        int hashCode = (m + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxZoom;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.bounds;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MBTilesInfo(filename=");
        sb.append(this.filename);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", isVector=");
        sb.append(this.isVector);
        sb.append(", minZoom=");
        sb.append(this.minZoom);
        sb.append(", maxZoom=");
        sb.append(this.maxZoom);
        sb.append(", bounds=");
        return StringBuilderUtils.appendTwo(sb, this.bounds, ")");
    }
}
