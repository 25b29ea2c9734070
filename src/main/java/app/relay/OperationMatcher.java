/*
 * Decides whether a HubEvent belongs to an Operation. matches short-circuits left to right and
 * accepts the event only if all of these hold: its opId, mid and recipient equal the operation's,
 * and its (kind, cls, authority) triple is in knownPairs. Its authority must also have a non-null
 * routeTopics entry equal to its source, and its eventId must pass Uuids.isValidUuid.
 */
package app.relay;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class OperationMatcher {
    // Accepted (kind, status, authority) combinations of an event.
    public static final Set knownPairs = y2.D.j(new x2.l_2[]{new x2.l_2("hub_broker_puback", "accepted", "local"), new x2.l_2("hub_forwarded", "forwarded", "hub"), new x2.l_2("recipient_app_stored", "completed", "recipient"), new x2.l_2("recipient_refused", "failed", "recipient"), new x2.l_2("recipient_refused", "expired", "recipient"), new x2.l_2("hub_refused", "failed", "hub"), new x2.l_2("hub_expired", "expired", "hub"), new x2.l_2("hub_unknown", "unknown", "hub"), new x2.l_2("recipient_busy", "unknown", "recipient")});

    // Source an event must come from, by authority.
    public static final Object routeTopics = y2.A_2.h(new x2.f_2("local", "local"), new x2.f_2("hub", "status_topic"), new x2.f_2("recipient", "status_topic"));

    public static final List knownStatuses = y2.o_2.h(new String[]{"completed", "failed", "expired", "forwarded", "unknown", "accepted", "pending"});

    public static final boolean matches(Operation operation, HubEvent e) {
        M2.k_2.f(e, "e");
        // For example, kind recipient_refused is listed with both failed and expired, so either
        // class passes this step, while the same kind with completed is rejected. An authority
        // missing from routeTopics gets null and fails before the source comparison.
        if (M2.k_2.a(e.opId, operation.opId) && M2.k_2.a(e.mid, operation.mid) && M2.k_2.a(e.recipient, operation.recipient) && knownPairs.contains(new x2.l_2(e.kind, e.cls, e.authority)) && ((Map) routeTopics).get(e.authority) != null && M2.k_2.a(((Map) routeTopics).get(e.authority), e.source)) {
            SecureRandom random = Uuids.random;
            return Uuids.isValidUuid(e.eventId);
        }
        return false;
    }
}
