/*
 * Declares the storage operations for SMS part reports and their sends: look up by attempt, store,
 * register and prune by cutoff, each taking a d_2 last and returning Object.
 */
package net.talrofen.android.data;

import C2.d_2;

public interface SmsPartReportDao {
    Object partsOf(String attempt, d_2 continuation);

    Object pruneBefore(long cutoff, d_2 continuation);

    Object pruneSendsBefore(long cutoff, d_2 continuation);

    Object put(SmsPartReport report, d_2 continuation);

    Object register(SmsSend send, d_2 continuation);

    Object sendOf(String attempt, d_2 continuation);
}
