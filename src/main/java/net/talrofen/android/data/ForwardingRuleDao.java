/*
 * Exposes a single read that delivers every ForwardingRuleEntity as a List through the
 * Continuation.
 */
package net.talrofen.android.data;

import kotlin.coroutines.Continuation;

public interface ForwardingRuleDao {
    Object getAllSync(Continuation<? super java.util.List<ForwardingRuleEntity>> completion);
}
