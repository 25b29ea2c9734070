/*
 * Starts a QR-only camera scan for one of three purposes chosen by mode: swapping cards with
 * another phone, scanning the Hub's code, or reading the Hub encryption key. Each mode builds the
 * same option set with its own prompt. It then turns the options into an Intent through v2.t_2.w0
 * and hands that Intent to the stored d.h_2 through I.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.Arrays;

public final class QrScanLauncher implements L2.a {
    public final Context context;
    public final d.h_2 resultCallback;
    public final int mode;

    public QrScanLauncher(Context context, d.h_2 resultCallback, int id) {
        this.mode = id;
        this.context = context;
        this.resultCallback = resultCallback;
    }

    /**
     * Shorthand constructor that fixes mode 0, the card-scan branch.
     */
    public QrScanLauncher(d.h_2 resultCallback, Context context) {
        this.mode = 0;
        this.resultCallback = resultCallback;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                d.h_2 launcher = this.resultCallback;
                Context context = this.context;
                try {
                    v2.u_2 options = new v2.u_2();
                    // Restricts the scan to QR codes, sets the prompt, turns the beep off and
                    // locks orientation; the other modes repeat these four settings.
                    options.b = Arrays.asList(new String[]{"QR_CODE"});
                    options.a("Scan the other phone's card", "PROMPT_MESSAGE");
                    options.a(Boolean.FALSE, "BEEP_ENABLED");
                    options.a(Boolean.TRUE, "SCAN_ORIENTATION_LOCKED");
                    Intent intent = v2.t_2.w0(context, options);
                    launcher.I(intent);
                } catch (Exception e) {
                    // Any exception while building or launching the scan shows a toast with the
                    // exception message instead of propagating; duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, "No camera scanner: " + e.getMessage(), 1).show();
                }
                return x2.n_2.a;
            }
            case 1: {
                // Unlike mode 0 and the default branch, this branch has no try block, so an
                // exception here reaches the caller.
                v2.u_2 options = new v2.u_2();
                options.b = Arrays.asList(new String[]{"QR_CODE"});
                options.a("Scan the Hub's QR code", "PROMPT_MESSAGE");
                options.a(Boolean.FALSE, "BEEP_ENABLED");
                options.a(Boolean.TRUE, "SCAN_ORIENTATION_LOCKED");
                Intent intent = v2.t_2.w0(this.context, options);
                this.resultCallback.I(intent);
                return x2.n_2.a;
            }
            default: {
                Context context1 = this.context;
                d.h_2 launcher1 = this.resultCallback;
                try {
                    v2.u_2 options1 = new v2.u_2();
                    options1.b = Arrays.asList(new String[]{"QR_CODE"});
                    options1.a("Scan Hub encryption key QR code", "PROMPT_MESSAGE");
                    options1.a(Boolean.FALSE, "BEEP_ENABLED");
                    options1.a(Boolean.TRUE, "SCAN_ORIENTATION_LOCKED");
                    Intent intent2 = v2.t_2.w0(context1, options1);
                    launcher1.I(intent2);
                } catch (Exception e2) {
                    Toast.makeText(context1, "QR scanner not available: " + e2.getMessage(), 1).show();
                }
                return x2.n_2.a;
            }
        }
    }
}
