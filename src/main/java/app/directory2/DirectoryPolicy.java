/*
 * Holds two fixed sets of kind names and the gate a document passes before it is applied.
 * checkTenant runs its tests in a fixed order and returns at the first failure: tenant present,
 * equal to the provisioned tenant, equal to the followed tenant, then a strictly newer version.
 * reject turns any refusal into an ApplyResult.
 */
package app.directory2;

import app.ui2.TextHelpers;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import y2.D;

// DirectoryPolicy holds the tenant and version checks a directory document
// must pass, and builds the result of a refusal.
public abstract class DirectoryPolicy {

    public static final Set channelKinds = D.j(new String[] { "SMS", "MESHTASTIC", "APRS", "IRIDIUM_SBD", "IRIDIUM_IMT", "CELLULAR", "TAK", "SELRELIX", "ZIGBEE", "BLE", "WEBHOOK", "EMAIL", "MQTT", "TETRA", "CELL" });

    public static final Set groupKinds = D.j(new String[] { "TEAM", "ROLE", "LIST", "MLS_GROUP" });

    // Returns the refusal reason and detail, or null when the document may be applied.
    public static final Pair checkTenant(DirectoryState state, String doc, String tenant, long version, long current) {
        // An empty tenant is refused before either pin is consulted, even on a phone with no pins
        // set.
        if (tenant.length() == 0) {
            return new Pair("other_tenant", TextHelpers.joinThree("the ", doc, " names no tenant"));
        }
        String want = state.expectedTenant;
        // An empty expectedTenant means no provisioning pin, so this test passes for any tenant.
        if (want.length() > 0 && !Intrinsics.areEqual(want, tenant)) {
            return new Pair("other_tenant", TextHelpers.appendTwo(TextHelpers.newBuilderFive("this phone was provisioned for tenant \"", want, "\", the ", doc, " is \""), tenant, "\""));
        }
        String have = state.tenantId;
        if (have.length() > 0 && !have.equals(tenant)) {
            return new Pair("other_tenant", TextHelpers.appendTwo(TextHelpers.newBuilderFive("this phone follows tenant \"", have, "\", the ", doc, " is \""), tenant, "\""));
        }
        // Only a strictly higher version passes. With doc "directory", version 7 and current 7 the
        // call falls through and returns not_newer with detail "directory version 7, this phone
        // holds 7".
        if (version > current) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(doc);
        builder.append(" version ");
        builder.append(version);
        builder.append(", this phone holds ");
        builder.append(current);
        return new Pair("not_newer", builder.toString());
    }

    public static final ApplyResult reject(DirectoryState state, long now, String reason, String detail) {
        // Mask 4095 sets every bit from 1 through 2048, so copy keeps all held fields from
        // pinnedKey to checkedAt. It takes only refusedReason, refusedDetail and refusedAt from
        // reason, detail and now. Contacts, groups and version stay exactly as held.
        return new ApplyResult(DirectoryState.copy(state, null, null, null, 0L, 0L, null, null, null, 0L, 0L, reason, detail, now, 4095), false, reason, detail);
    }
}
