package app.talvedex;

import android.content.Context;

import net.talrofen.android.crypto.MsvqscCodebook;
import net.talrofen.android.crypto.MsvqscEncoder;

/** Companion of MsvqscEncoder: builds the encoder over a loaded codebook. */
public final class EncoderLoader {

    public static MsvqscEncoder load(EncoderLoader companion, Context context, MsvqscCodebook codebook) {
        if (codebook == null) {
            return null;
        }
        return new MsvqscEncoder(codebook);
    }
}
