/*
 * A snapshot with all-final fields that the policy code reads and replaces through copy rather
 * than changing. It holds the tenant pins, the followed tenant and its versions, the contact,
 * group and skip lists, and times for the last apply, check and refusal. copy uses a bit mask to
 * choose which held fields survive; context and expectedTenant always carry over. toJson writes
 * the whole snapshot, nested lists included, under snake_case keys.
 */
package app.directory2;

import app.ui2.TextHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// DirectoryState is the held directory and the sync state around it: the
// tenant pin, the versions, and the last refusal.
public final class DirectoryState {

    public final String context;

    /**
     * When non-empty, checkTenant refuses any document whose tenant differs from this value; empty
     * means no provisioning pin.
     */
    public final String expectedTenant;

    public final String pinnedKey;

    public final String pinSource;

    /**
     * The tenant currently followed; checkTenant compares against it only when it is non-empty.
     * The full constructor does not null-check it, but copy does, and hashCode dereferences it.
     */
    public final String tenantId;

    public final long version;

    public final long keyVersion;

    /**
     * toJson casts the elements of contacts, groups and skipped to DirContact, DirGroup and
     * DirSkip respectively.
     */
    public final List contacts;

    public final List groups;

    public final List skipped;

    public final long appliedAt;

    public final long checkedAt;

    /**
     * DirectoryPolicy.reject fills this field, refusedDetail and refusedAt with the refusal
     * reason, detail and time, and leaves every other field unchanged.
     */
    public final String refusedReason;

    public final String refusedDetail;

    public final long refusedAt;

    /**
     * Only the first four strings are null-checked here; the other reference fields are checked
     * only when a state is built through copy.
     */
    public DirectoryState(String context, String expectedTenant, String pinnedKey, String pinSource, String tenantId, long version, long keyVersion, List contacts, List groups, List skipped, long appliedAt, long checkedAt, String refusedReason, String refusedDetail, long refusedAt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(expectedTenant, "expectedTenant");
        Intrinsics.checkNotNullParameter(pinnedKey, "pinnedKey");
        Intrinsics.checkNotNullParameter(pinSource, "pinSource");
        this.context = context;
        this.expectedTenant = expectedTenant;
        this.pinnedKey = pinnedKey;
        this.pinSource = pinSource;
        this.tenantId = tenantId;
        this.version = version;
        this.keyVersion = keyVersion;
        this.contacts = contacts;
        this.groups = groups;
        this.skipped = skipped;
        this.appliedAt = appliedAt;
        this.checkedAt = checkedAt;
        this.refusedReason = refusedReason;
        this.refusedDetail = refusedDetail;
        this.refusedAt = refusedAt;
    }

    // Each set bit in mask leaves that field empty instead of using the argument.
    public DirectoryState(int mask, String context, String expectedTenant, String pinnedKey, String pinSource) {
        // Bits 1, 2, 4 and 8 blank context, expectedTenant, pinnedKey and pinSource. For example,
        // mask 12 keeps the given context and expectedTenant and empties both key fields. tenantId
        // and the refusal strings start as "", and both versions and all three times start at 0.
        this((mask & 1) != 0 ? "" : context, (mask & 2) != 0 ? "" : expectedTenant, (mask & 4) != 0 ? "" : pinnedKey, (mask & 8) != 0 ? "" : pinSource, "", 0L, 0L, y2.v_2.c, y2.v_2.c, y2.v_2.c, 0L, 0L, "", "", 0L);
    }

    // Each set bit in mask keeps that field from directoryState instead of the argument.
    public static DirectoryState copy(DirectoryState directoryState, String pinnedKey, String pinSource, String tenantId, long version, long keyVersion, List contacts, List groups, ArrayList skipped, long appliedAt, long checkedAt, String refusedReason, String refusedDetail, long refusedAt, int mask) {
        long versionValue;
        List contactsList;
        // context and expectedTenant are always read from directoryState, so bits 1 and 2 of mask
        // have no effect in copy.
        String contextValue = directoryState.context;
        String expectedTenantValue = directoryState.expectedTenant;
        // A set bit keeps the held field: 4 pinnedKey, 8 pinSource, 16 tenantId, 32 version, 64
        // keyVersion, 128 contacts, 256 groups, 512 skipped, 1024 appliedAt, 2048 checkedAt, 4096
        // refusedReason, 8192 refusedDetail, 16384 refusedAt. For example, mask 4095 keeps
        // everything through checkedAt and replaces the three refusal fields.
        String pinnedKeyValue = (mask & 4) != 0 ? directoryState.pinnedKey : pinnedKey;
        String pinSrcValue = (mask & 8) != 0 ? directoryState.pinSource : pinSource;
        String tenantIdValue = (mask & 16) != 0 ? directoryState.tenantId : tenantId;
        if ((mask & 32) != 0) {
            versionValue = directoryState.version;
        } else {
            versionValue = version;
        }
        long newVersion = versionValue;
        long keyVersionValue = (mask & 64) != 0 ? directoryState.keyVersion : keyVersion;
        if ((mask & 128) != 0) {
            contactsList = directoryState.contacts;
        } else {
            contactsList = contacts;
        }
        List contactsValue = contactsList;
        List groupsValue = (mask & 256) != 0 ? directoryState.groups : groups;
        List skippedValue = (mask & 512) != 0 ? directoryState.skipped : skipped;
        long appliedAtValue = (mask & 1024) != 0 ? directoryState.appliedAt : appliedAt;
        long checkedAtValue = (mask & 2048) != 0 ? directoryState.checkedAt : checkedAt;
        String refusedReasonValue = (mask & 4096) != 0 ? directoryState.refusedReason : refusedReason;
        String refusedDetailValue = (mask & 8192) != 0 ? directoryState.refusedDetail : refusedDetail;
        // The null checks run on the values already chosen, so a null argument is accepted
        // whenever its bit tells copy to keep the held field instead.
        Intrinsics.checkNotNullParameter(contextValue, "context");
        Intrinsics.checkNotNullParameter(expectedTenantValue, "expectedTenant");
        Intrinsics.checkNotNullParameter(pinnedKeyValue, "pinnedKey");
        Intrinsics.checkNotNullParameter(pinSrcValue, "pinSource");
        Intrinsics.checkNotNullParameter(tenantIdValue, "tenantId");
        Intrinsics.checkNotNullParameter(contactsValue, "contacts");
        Intrinsics.checkNotNullParameter(groupsValue, "groups");
        Intrinsics.checkNotNullParameter(skippedValue, "skipped");
        Intrinsics.checkNotNullParameter(refusedReasonValue, "refusedReason");
        Intrinsics.checkNotNullParameter(refusedDetailValue, "refusedDetail");
        // refusedAt is picked after the checks; as a primitive long it needs none.
        long refusedAtValue = (mask & 16384) != 0 ? directoryState.refusedAt : refusedAt;
        return new DirectoryState(contextValue, expectedTenantValue, pinnedKeyValue, pinSrcValue, tenantIdValue, newVersion, keyVersionValue, contactsValue, groupsValue, skippedValue, appliedAtValue, checkedAtValue, refusedReasonValue, refusedDetailValue, refusedAtValue);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject().put("context", this.context).put("expected_tenant", this.expectedTenant).put("pinned_key", this.pinnedKey).put("pin_source", this.pinSource).put("tenant_id", this.tenantId).put("version", this.version).put("key_version", this.keyVersion);
        List contactList = this.contacts;
        // collectionSizeOrDefault returns the list's own size for a Collection, so each ArrayList
        // is presized to exactly the number of items.
        Collection contactJson = new ArrayList(CollectionsKt.collectionSizeOrDefault(contactList, 10));
        for (Object item : contactList) {
            // A contacts list holding anything other than DirContact throws ClassCastException
            // here, partway through serialisation.
            DirContact contact = (DirContact) item;
            JSONObject contactObject = new JSONObject().put("id", contact.id).put("display_name", contact.displayName).put("org", contact.org).put("role", contact.role).put("team", contact.team);
            List addressList = contact.addresses;
            Collection addressJson = new ArrayList(CollectionsKt.collectionSizeOrDefault(addressList, 10));
            for (Object addressItem : addressList) {
                DirAddress address = (DirAddress) addressItem;
                // Each address becomes one object in the contact's "addresses" array, in list
                // order, with the rank under primary_rank.
                addressJson.add(new JSONObject().put("kind", address.kind).put("value", address.value).put("label", address.label).put("primary_rank", address.primaryRank));
            }
            contactJson.add(contactObject.put("addresses", new JSONArray(addressJson)));
        }
        JSONObject o2 = o.put("contacts", new JSONArray(contactJson));
        List groupList = this.groups;
        Collection groupJson = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupList, 10));
        for (Object item : groupList) {
            DirGroup group = (DirGroup) item;
            // memberIds goes into the JSONArray as it is, so member ids keep their stored form and
            // order.
            groupJson.add(new JSONObject().put("id", group.id).put("name", group.name).put("kind", group.kind).put("member_ids", new JSONArray(group.memberIds)));
        }
        JSONObject o3 = o2.put("groups", new JSONArray(groupJson));
        List skipList = this.skipped;
        Collection skipJson = new ArrayList(CollectionsKt.collectionSizeOrDefault(skipList, 10));
        for (Object item : skipList) {
            DirSkip skip = (DirSkip) item;
            skipJson.add(new JSONObject().put("kind", skip.kind).put("id", skip.id).put("reason", skip.reason).put("detail", skip.detail));
        }
        // The three lists are written before the timestamps and refusal fields. org.json's put
        // removes a key when the value is null, so a null string field is left out of the output
        // rather than written as null.
        JSONObject put = o3.put("skipped", new JSONArray(skipJson)).put("applied_at", this.appliedAt).put("checked_at", this.checkedAt).put("refused_reason", this.refusedReason).put("refused_detail", this.refusedDetail).put("refused_at", this.refusedAt);
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectoryState)) {
            return false;
        }
        DirectoryState that = (DirectoryState) other;
        if (!Intrinsics.areEqual(this.context, that.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedTenant, that.expectedTenant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinnedKey, that.pinnedKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinSource, that.pinSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenantId, that.tenantId)) {
            return false;
        }
        // equals walks all fifteen fields in declaration order and stops at the first mismatch;
        // the long fields are compared directly.
        if (this.version != that.version) {
            return false;
        }
        if (this.keyVersion != that.keyVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, that.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, that.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipped, that.skipped)) {
            return false;
        }
        if (this.appliedAt != that.appliedAt) {
            return false;
        }
        if (this.checkedAt != that.checkedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refusedReason, that.refusedReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refusedDetail, that.refusedDetail)) {
            return false;
        }
        return this.refusedAt == that.refusedAt;
    }

    @Override
    public final int hashCode() {
        // Folds all fifteen fields with a multiplier of 31, in the same order equals uses. Every
        // reference field is dereferenced, so a null tenantId or list throws here.
        int hashCode = this.context.hashCode() * 31;
        int result = (((hashCode + this.expectedTenant.hashCode()) * 31) + this.pinnedKey.hashCode()) * 31;
        int result2 = (((result + this.pinSource.hashCode()) * 31) + this.tenantId.hashCode()) * 31;
        int result3 = (result2 + Long.hashCode(this.version)) * 31;
        int result4 = (result3 + Long.hashCode(this.keyVersion)) * 31;
        int result5 = (((result4 + this.contacts.hashCode()) * 31) + this.groups.hashCode()) * 31;
        int result6 = (result5 + this.skipped.hashCode()) * 31;
        int result7 = (result6 + Long.hashCode(this.appliedAt)) * 31;
        int result8 = (result7 + Long.hashCode(this.checkedAt)) * 31;
        return ((((result8 + this.refusedReason.hashCode()) * 31) + this.refusedDetail.hashCode()) * 31) + Long.hashCode(this.refusedAt);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DirectoryState(context=").append(this.context);
        builder.append(", expectedTenant=").append(this.expectedTenant);
        builder.append(", pinnedKey=").append(this.pinnedKey);
        builder.append(", pinSource=").append(this.pinSource);
        builder.append(", tenantId=").append(this.tenantId);
        builder.append(", version=").append(this.version);
        builder.append(", keyVersion=").append(this.keyVersion);
        builder.append(", contacts=").append(this.contacts);
        builder.append(", groups=").append(this.groups);
        builder.append(", skipped=").append(this.skipped);
        builder.append(", appliedAt=").append(this.appliedAt);
        builder.append(", checkedAt=").append(this.checkedAt);
        builder.append(", refusedReason=").append(this.refusedReason);
        builder.append(", refusedDetail=").append(this.refusedDetail);
        builder.append(", refusedAt=");
        return TextHelpers.appendLongAndText(this.refusedAt, ")", builder);
    }
}
