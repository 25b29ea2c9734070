package net.talrofen.android.data;

import java.util.List;

import kotlin.coroutines.Continuation;

/** The audit log (table audit_log); newest rows first. */
public interface AuditLogDao {
    /** Appends a row and returns its id. */
    Object insert(AuditLogEntity entry, Continuation<? super Long> continuation);

    /** At most limit rows, newest first. */
    Object getRecent(int limit, Continuation<? super List<AuditLogEntity>> continuation);

    /** At most limit rows of one interface, newest first. */
    Object getByInterface(String interfaceId, int limit, Continuation<? super List<AuditLogEntity>> continuation);

    Object count(Continuation<? super Integer> continuation);
}
