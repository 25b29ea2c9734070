/*
 * Orders items for several lists according to the kind chosen at construction. Each kind expects a
 * different element type: map entries keyed by transport name, MeshNodeInfo, LinkStat, pairs whose
 * first element is a MeshNodeInfo, or Hearing for any kind above 5. Most kinds sort newest or
 * highest first by passing b before a to compareValues. Kind 3 sorts names alphabetically instead,
 * and kind 0 ranks transports by key prefix.
 */
package app.ui2;

import app.ble.MeshNodeInfo;
import app.ble.PacketCodec;
import app.welrora.delivery.LinkStat;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object a, final Object b) {
        switch (this.kind) {
            case 0: {
                // Transport keys rank mesh first, then iridium, then sms, then the rest.
                final String key = (String) ((Map.Entry) a).getKey();
                // Prefix checks are case-sensitive. For example, "iridium-a" gets 1 and "mesh0"
                // gets 0, so the mesh entry comes first, and two keys in the same group compare
                // equal and keep their relative order in a stable sort.
                final Integer priority = StringsKt.startsWith(key, "mesh", false) ? 0
                        : StringsKt.startsWith(key, "iridium", false) ? 1 : StringsKt.startsWith(key, "sms", false) ? 2 : 3;
                final String key2 = (String) ((Map.Entry) b).getKey();
                return ComparisonsKt.compareValues(priority,
                        !StringsKt.startsWith(key2, "mesh", false)
                        ? StringsKt.startsWith(key2, "iridium", false) ? 1 : StringsKt.startsWith(key2, "sms", false) ? 2 : 3 : 0);
            }
            case 1: {
                // The arguments are swapped, giving descending lastHeard, so the most recently
                // heard node comes first.
                return ComparisonsKt.compareValues(((MeshNodeInfo) b).lastHeard, ((MeshNodeInfo) a).lastHeard);
            }
            case 2: {
                // Descending rank: the LinkStat with the higher rank comes first.
                return ComparisonsKt.compareValues(((LinkStat) b).rank, ((LinkStat) a).rank);
            }
            case 3: {
                final MeshNodeInfo first = (MeshNodeInfo) ((Pair) a).getFirst();
                // Display name falls back from a blank long name to the short name, then to the
                // formatted node number, so every node gets a sortable key.
                String longName = first.longName;
                if (StringsKt.isBlank((CharSequence) longName)) {
                    longName = first.shortName;
                    if (StringsKt.isBlank((CharSequence) longName)) {
                        final Object codec = PacketCodec.INSTANCE;
                        longName = PacketCodec.formatNodeId(first.nodeNum);
                    }
                }
                final Locale root;
                root = Locale.ROOT;
                // Lowercasing with Locale.ROOT makes the order independent of the device language,
                // so "Alpha" and "alpha" compare equal.
                final String lowercase = longName.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue((Object) lowercase, "toLowerCase(...)");
                final MeshNodeInfo second = (MeshNodeInfo) ((Pair) b).getFirst();
                String otherName = second.longName;
                if (StringsKt.isBlank((CharSequence) otherName)) {
                    otherName = second.shortName;
                    if (StringsKt.isBlank((CharSequence) otherName)) {
                        final Object codec2 = PacketCodec.INSTANCE;
                        otherName = PacketCodec.formatNodeId(second.nodeNum);
                    }
                }
                final String otherLowercase = otherName.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue((Object) otherLowercase, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowercase, otherLowercase);
            }
            case 4: {
                // Same newest-first order as kind 1, but applied to the MeshNodeInfo held inside
                // each pair.
                return ComparisonsKt.compareValues(((MeshNodeInfo) ((Pair) b).getFirst()).lastHeard, ((MeshNodeInfo) ((Pair) a).getFirst()).lastHeard);
            }
            case 5: {
                int i;
                // Any negative battery level becomes -1, so all unknown levels tie. Sorted
                // descending, 80 comes before 20, and both come before -5 or -1.
                if (((MeshNodeInfo) ((Pair) b).getFirst()).batteryLevel < 0) {
                    i = -1;
                }
                else {
                    i = ((MeshNodeInfo) ((Pair) b).getFirst()).batteryLevel;
                }
                final Integer b2 = i;
                int j;
                if (((MeshNodeInfo) ((Pair) a).getFirst()).batteryLevel < 0) {
                    j = -1;
                }
                else {
                    j = ((MeshNodeInfo) ((Pair) a).getFirst()).batteryLevel;
                }
                return ComparisonsKt.compareValues(b2, j);
            }
            default: {
                // Every kind other than 0 to 5 lands here and sorts Hearing items by descending
                // timestamp.
                return ComparisonsKt.compareValues(((Hearing) b).timestamp, ((Hearing) a).timestamp);
            }
        }
    }
}
