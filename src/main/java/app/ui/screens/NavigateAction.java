/*
 * Builds a no-argument action that passes one fixed value, chosen by the integer id given at
 * construction, to a stored one-argument callback, then returns x2.n_2.a. Most ids pass a route
 * string, but ids 8 and 9 pass null, id 12 passes y2.x_2.c, and id 13 passes a newly generated
 * AES-256 key in string form. SetupRouteContent creates ids 0 and 1 and keeps them in the
 * composer, so one instance serves repeated clicks. Any throwable raised inside, checked or not,
 * is rethrown as it is.
 */
package app.ui.screens;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

import app.ble.FirmwareLambdaDispatcher;

public final class NavigateAction implements L2.a {
    /**
     * Fixed at construction, so one instance always passes the same value.
     */
    public final int classId;
    /**
     * Receives the chosen value; whatever it returns is discarded.
     */
    public final L2.c_2 navigate;

    /**
     * The callback comes first and the id second, the reverse of the field order.
     */
    public NavigateAction(L2.c_2 function1, int i) {
        this.classId = i;
        this.navigate = function1;
    }

    @Override
    public final Object invoke() {
        // The try exists because KeyGenerator.getInstance in case 13 declares the checked
        // NoSuchAlgorithmException, which invoke cannot declare.
        try {
            switch (this.classId) {
                case 0:
                    this.navigate.invoke("sos");
                    return x2.n_2.a;
                case 1:
                    this.navigate.invoke("setup");
                    return x2.n_2.a;
                case 2:
                    this.navigate.invoke("warnings");
                    return x2.n_2.a;
                case 3:
                    this.navigate.invoke("setup/node");
                    return x2.n_2.a;
                // Ids 3, 4 and 19 all pass "setup/node", so editing one case leaves the other two
                // unchanged.
                case 4:
                    this.navigate.invoke("setup/node");
                    return x2.n_2.a;
                case 5:
                    this.navigate.invoke("setup/satellite");
                    return x2.n_2.a;
                case 6:
                    this.navigate.invoke("deliveries");
                    return x2.n_2.a;
                case 7:
                    this.navigate.invoke("passes");
                    return x2.n_2.a;
                case 8:
                    // Ids 8 and 9 pass null, so the callback must accept a null argument.
                    this.navigate.invoke(null);
                    return x2.n_2.a;
                case 9:
                    this.navigate.invoke(null);
                    return x2.n_2.a;
                case 10:
                    this.navigate.invoke("setup/sms");
                    return x2.n_2.a;
                case 11:
                    this.navigate.invoke("setup/hub");
                    return x2.n_2.a;
                case 12:
                    // Not a string, so the callback's parameter cannot be assumed to be String.
                    y2.x_2 value = y2.x_2.c;
                    this.navigate.invoke(value);
                    return x2.n_2.a;
                case 13:
                    // Hands a fresh random AES-256 key, joined into a string, to the callback.
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                    keyGenerator.init(256, new SecureRandom());
                    // For a 256-bit key getEncoded returns 32 raw bytes.
                    byte[] encoded = keyGenerator.generateKey().getEncoded();
                    // Nothing is cached, so every invoke with id 13 creates and passes a different
                    // key.
                    String s = y2.k_2.s(encoded, "", new FirmwareLambdaDispatcher(7), 30);
                    this.navigate.invoke(s);
                    return x2.n_2.a;
                case 14:
                    this.navigate.invoke("^all");
                    return x2.n_2.a;
                case 15:
                    this.navigate.invoke("rules");
                    return x2.n_2.a;
                case 16:
                    this.navigate.invoke("passes");
                    return x2.n_2.a;
                case 17:
                    this.navigate.invoke("warnings");
                    return x2.n_2.a;
                case 18:
                    this.navigate.invoke("geofence");
                    return x2.n_2.a;
                case 19:
                    this.navigate.invoke("setup/node");
                    return x2.n_2.a;
                case 20:
                    this.navigate.invoke("setup/advanced");
                    return x2.n_2.a;
                case 21:
                    this.navigate.invoke("support");
                    return x2.n_2.a;
                case 22:
                    this.navigate.invoke("about");
                    return x2.n_2.a;
                case 23:
                    this.navigate.invoke("setup/satellite");
                    return x2.n_2.a;
                case 24:
                    this.navigate.invoke("interfaces");
                    return x2.n_2.a;
                case 25:
                    this.navigate.invoke("setup/hub");
                    return x2.n_2.a;
                case 26:
                    this.navigate.invoke("setup/sms");
                    return x2.n_2.a;
                case 27:
                    this.navigate.invoke("setup/safety");
                    return x2.n_2.a;
                case 28:
                    this.navigate.invoke("setup/messaging");
                    return x2.n_2.a;
                default:
                    // Every id outside 0 to 28, negative ones included, ends up here.
                    this.navigate.invoke("setup/maps");
                    return x2.n_2.a;
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees the catch block end; sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from KeyGenerator) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast does nothing at
        // run time, so the original throwable propagates unwrapped.
        throw (T) thrown;
    }
}
