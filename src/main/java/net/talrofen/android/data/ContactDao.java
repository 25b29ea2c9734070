package net.talrofen.android.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Contacts (table contacts), keyed by fingerprint. */
public interface ContactDao {
    /** Inserts the contact or replaces the one with the same fingerprint. */
    Object upsert(ContactEntity contact, Continuation<? super Unit> continuation);

    Object delete(String fingerprint, Continuation<? super Unit> continuation);

    /** Every contact, by name, again on each change of the table (a List of ContactEntity). */
    Flow observeAll();
}
