/*
 * Saves hex keys and a slot number to the second settings store. Then, if the gateway's stack is
 * running, it turns each key into 16 bytes and applies a paid link policy with those keys, the
 * slot and a rate taken from a stored minute count.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.PreferenceKeys
import app.store.StringPrefWriterD
import app.store.StringPrefWriterF
import kotlinx.coroutines.flow.first
import net.talrofen.android.service.GatewayService

suspend fun syncKeysTask(repository: PreferenceKeys, hexKeys: ArrayList<String>, slot: Int) {
    val repo = repository;
    val hex = hexKeys;
    val radioId = slot;
    // The keys are saved as one comma-joined string, so ["ab…", "cd…"] becomes "ab…,cd…".
    TalrofenSettings.getDataStore2(repo.context).edit(StringPrefWriterD(hex.joinToString(",")));
    TalrofenSettings.getDataStore2(repo.context).edit(StringPrefWriterF(radioId.toString()));
    val stack = GatewayService.rnsStack;
    // Both settings are already saved at this point; a missing stack only skips applying them
    // live.
    if (stack == null) return;
    val binaryKeys = ArrayList<ByteArray>(hex.size);
    val iterator = hex.iterator();
    while (true) {
        if (!iterator.hasNext()) break;
        val hex2 = iterator.next();
        // Each key is 16 bytes written as 32 hex digits.
        val bytes = ByteArray(16)
        var i1 = 0

        while (i1 < 16) {
            val i2 = i1 * 2;
            // Takes hex pair i. A key shorter than 32 characters throws here, characters after the
            // 32nd are ignored, and non-hex text fails in toInt.
            val substring = hex2.substring(i2, i2 + 2);
            val parsed = substring.toInt(16);
            // Values above 127 wrap to negative bytes, so "ff" becomes 255 and then -1.
            bytes[i1] = parsed.toByte()
            i1 += 1
        }
        binaryKeys.add(bytes)
    }
    val slot = radioId;
    // A missing or non-numeric value defaults to 5 minutes, which is 5 × 60000 = 300000 ms.
    val rate = (repo.pendingCall.first().toLongOrNull() ?: 5L) * 60000L;
    stack.applyPaidLinkPolicy(binaryKeys, slot, rate);
}
