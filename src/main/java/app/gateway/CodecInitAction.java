/*
 * Loads the MSVQ-SC codebook and encoder for a GatewayService and installs them on it, logging the
 * outcome. invoke builds a fresh copy bound to the same service and runs its invokeSuspend at
 * once, discarding that result and returning x2.n_2.a. An Exception from either load is caught and
 * logged as a warning, so a failed setup leaves the service running without a new encoder.
 */
package app.gateway;

import android.util.Log;

import app.talvedex.Closeable2;
import app.talvedex.EncoderLoader;
import app.ui2.TextHelpers;
import net.talrofen.android.crypto.MsvqscCodebook;
import net.talrofen.android.crypto.MsvqscEncoder;
import net.talrofen.android.service.GatewayService;

public final class CodecInitAction extends E2.j_2 implements L2.e_2 {
    public final GatewayService L$0;

    public CodecInitAction(GatewayService gatewayService, C2.d_2 continuation) {
        super(2, continuation);
        this.L$0 = gatewayService;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 continuation) {
        return new CodecInitAction(this.L$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CodecInitAction codecInitAction = (CodecInitAction) create((X2.w_2) scope, (C2.d_2) continuation);
        x2.n_2 unit = x2.n_2.a;
        codecInitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        app.support.E.G(value);
        try {
            Closeable2 companion = MsvqscCodebook.Companion;
            MsvqscCodebook codebook = Closeable2.load(companion, this.L$0);
            if (codebook != null) {
                GatewayService gatewayService = this.L$0;
                // The codebook is stored before the encoder is tried, so if the encoder load
                // returns null or throws, compression keeps the new codebook alongside its earlier
                // encoder.
                gatewayService.compression.codebook = codebook;
                MsvqscEncoder encoder = EncoderLoader.load(MsvqscEncoder.Companion, this.L$0, codebook);
                if (encoder != null) {
                    // The same encoder goes on both the service and its compression object, and
                    // the ready message is logged only when both loads return non-null.
                    this.L$0.encoder = encoder;
                    this.L$0.compression.encoder = encoder;
                    Log.i("TalroFen", "MSVQ-SC encoder ready (" + codebook.getStages() + " stages, K=" + codebook.getK() + ")");
                }
            }
        } catch (Exception e) {
            // Reached for failures in either load; nothing is rethrown, so invokeSuspend still
            // returns normally.
            TextHelpers.logWarning("MSVQ-SC init failed (compression disabled): ", e.getMessage(), "TalroFen");
        }
        return x2.n_2.a;
    }
}
