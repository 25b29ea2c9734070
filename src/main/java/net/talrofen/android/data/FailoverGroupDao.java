/*
 * Declares the persistence operations for failover groups and their members: reads of all groups,
 * of one group and of one group's members, upserts of each entity type, and bulk deletes of all
 * members or all groups.
 */
package net.talrofen.android.data;

import app.coroutine.Completion;

public interface FailoverGroupDao {
    Object getAllGroups(Completion completion);

    Object getGroup(String id, Completion completion);

    Object getMembers(String groupId, Completion completion);

    Object upsertGroup(FailoverGroupEntity group, Completion completion);

    Object upsertMember(FailoverMemberEntity member, Completion completion);

    Object deleteAllMembersGlobal(Completion completion);

    Object deleteAllGroups(Completion completion);
}
