package net.talrofen.android.data;

import app.coroutine.Completion;

/**
 * Exposes only a bulk read of all rules.
 */
public interface ForwardingRuleDao {
    Object getAllSync(Completion completion);
}
