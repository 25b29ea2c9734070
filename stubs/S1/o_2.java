// Tink's PrfHmacJce per-thread Mac (its ThreadLocal) for the code's HMAC PRF (TlsHmac kind 2,
// algorithm in primary, key in secondary): the Mac comes from tink's EngineFactory.MAC.
package S1;

import app.relay.crypto.TlsHmac;
import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;
import java.security.Key;
import javax.crypto.Mac;

public final class o_2 extends ThreadLocal<Object> {
    private final TlsHmac prf;

    public o_2(TlsHmac prf) {
        this.prf = prf;
    }

    @Override
    protected Object initialValue() {
        try {
            Mac mac = EngineFactory.MAC.getInstance((String) prf.primary);
            mac.init((Key) prf.secondary);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
