/*
 * Value type describing one network interface: name, type, status, IMEI and egress format, plus a
 * port field that is always empty. The constructor's mask bits replace imei and egressFormat with
 * empty strings. equals, hashCode and toString cover all six fields.
 */
package talrofen.hub;

import app.talrofen.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.TextHelpers;

public final class InterfaceInfo {
    public final String egressFormat;
    public final String imei;
    public final String name;
    public final String port;
    public final String status;
    public final String type;

    public InterfaceInfo(String name, String type, String status, String imei, String egressFormat, int mask) {
        // default-argument mask: 0x10 defaults imei, 0x20 defaults egressFormat
        if ((mask & 0x10) != 0) {
            imei = "";
        }
        // The null check runs after the mask step, so a null imei passes only when bit 0x10 is
        // set.
        Intrinsics.checkNotNullParameter(imei, "imei");
        // egressFormat is not null-checked, but hashCode calls egressFormat.hashCode(), so a null
        // value with bit 0x20 clear throws there.
        String format = (mask & 0x20) != 0 ? "" : egressFormat;
        this.name = name;
        this.type = type;
        this.status = status;
        // port never comes from the arguments, so instances can differ only in the other five
        // fields.
        this.port = "";
        this.imei = imei;
        this.egressFormat = format;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof InterfaceInfo)) return false;

        InterfaceInfo that = (InterfaceInfo) o;

        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(port, that.port)) return false;
        if (!Intrinsics.areEqual(imei, that.imei)) return false;
        return Intrinsics.areEqual(egressFormat, that.egressFormat);
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(name.hashCode() * 31, 31, type), 31, status), 31, port), 31, imei);
        return egressFormat.hashCode() + result;
    }

    @Override
    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("InterfaceInfo(name=").append(name).append(", type=").append(type)
                .append(", status=").append(status).append(", port=").append(port).append(", imei=").append(imei)
                .append(", egressFormat="), egressFormat, ")");
    }

}
