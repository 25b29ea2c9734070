/*
 * Orders objects of several unrelated types with one Comparator class, picking the type and key by
 * the integer selector given to the constructor. Each selector casts both arguments to one type
 * and compares one field, mostly through CompareUtils.compareValues. Directory contact and group
 * names are lowercased first, and report titles use case-insensitive ordering. A comparator must
 * only be given elements of the type its selector expects, or the cast fails with
 * ClassCastException.
 */
package app.db;

import app.check.Intrinsics;

import app.util4.CompareUtils;

import app.bits.BitUtils;

import app.mesh.rns.RouteEntry;

import app.orbit.PassPrediction;
import app.orbit.TleEntry;

import app.debug.report.ReportItem;

import app.dispatch.InterfaceStatus;

import app.link.LinkSnapshot;

import app.directory2.DirAddress;
import app.directory2.DirContact;
import app.directory2.DirGroup;

import java.util.Comparator;
import java.util.Locale;

public final class KeyedComparator implements Comparator {
    /**
     * Selector fixed at construction: 0 to 10 each pick a type and key below, and every other
     * value falls through to the DirGroup name ordering.
     */
    public final int i;

    public KeyedComparator(int i) {
        this.i = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.i) {
            case 0:
                return CompareUtils.compareValues(((MBTilesInfo) a).name, ((MBTilesInfo) b).name);
            case 1:
                return CompareUtils.compareValues(((RouteEntry) a).getMetric(), ((RouteEntry) b).getMetric());
            case 2:
                return CompareUtils.compareValues(((RouteEntry) a).lastSeen, ((RouteEntry) b).lastSeen);
            case 3:
                return CompareUtils.compareValues(((PassPrediction) a).aosUnix, ((PassPrediction) b).aosUnix);
            case 4:
                return CompareUtils.compareValues(((TleEntry) a).name, ((TleEntry) b).name);
            case 5:
                // Case-insensitive, so "alpha" sorts before "Beta" even though uppercase B
                // precedes lowercase a in plain string order.
                return String.CASE_INSENSITIVE_ORDER.compare(((ReportItem) a).title, ((ReportItem) b).title);
            case 6:
                return CompareUtils.compareValues(((InterfaceStatus) a).id, ((InterfaceStatus) b).id);
            case 7:
                return CompareUtils.compareValues(((LinkSnapshot) a).id, ((LinkSnapshot) b).id);
            case 8:
                // Selector 8 defines no ordering; any comparison throws the exception built by
                // BitUtils.unsupported.
                throw BitUtils.unsupported(b);
            case 9:
                return CompareUtils.compareValues(((DirAddress) a).primaryRank, ((DirAddress) b).primaryRank);
            case 10:
                String str = ((DirContact) a).displayName;
                // Locale.ROOT keeps the lowercasing, and so the resulting order, from changing
                // with the device's default locale.
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((DirContact) b).displayName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return CompareUtils.compareValues(lowerCase, lowerCase2);
            default:
                String str2 = ((DirGroup) a).name;
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = str2.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = ((DirGroup) b).name.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                return CompareUtils.compareValues(lowerCase3, lowerCase4);
        }
    }
}
