/*
 * Deferred job that compresses one text with an MsvqscEncoder for a given stream id. It returns
 * the encoded bytes, or null after logging a warning.
 */
package app.sms;

import android.util.Log;

import net.talrofen.android.crypto.MsvqscEncoder;

public final class SmsCompressTask implements L2.a {
    public final MsvqscEncoder encoder;
    public final String text;
    public final int streamId;

    public SmsCompressTask(MsvqscEncoder encoder, String text, int streamId) {
        this.encoder = encoder;
        this.text = text;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        byte[] encoded = this.encoder.encode(this.text, this.streamId);
        // The null is still returned rather than replaced, so the caller must treat null as a
        // signal to send the text uncompressed.
        if (encoded == null) {
            Log.w("SmsSender", "MSVQ-SC encode failed, sending uncompressed");
        }
        return encoded;
    }
}
