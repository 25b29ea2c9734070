/*
 * Declares the access rule store. Inserts, updates, deletes, the one-shot list read and
 * recordMatch take a Continuation and return Object, while getAll returns a Flow instead.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

import flow.Flow;

public interface AccessRuleDao {

    Object insert(AccessRuleEntity rule, Continuation continuation);

    Object update(AccessRuleEntity rule, Continuation continuation);

    Object deleteById(long id, Continuation continuation);

    Object deleteAll(Continuation continuation);

    Flow getAll();

    Object getAllSync(Continuation continuation);

    Object recordMatch(long id, String lastMatchAt, Continuation continuation);
}
