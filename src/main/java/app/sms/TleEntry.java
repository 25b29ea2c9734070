package app.sms;

import android.content.Context;
import android.util.Log;

import app.talvedex.Closeable2;
import net.talrofen.android.crypto.MsvqscCodebook;

/** The MSVQ-SC codebook for the SMS receiver (SmsProcessingCoroutine). */
public final class TleEntry {

    private TleEntry() {
    }

    /** The installed codebook; null when none is installed or it can't be read. */
    public static MsvqscCodebook loadCodebook(Context context) {
        try {
            return Closeable2.load(MsvqscCodebook.Companion, context);
        } catch (Exception e) {
            Log.w("TalroFen", "MSVQ-SC codebook not loaded: " + e.getMessage());
            return null;
        }
    }
}
