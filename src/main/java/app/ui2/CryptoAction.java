/*
 * Encrypts or decrypts text held in Compose state when invoked, for example as a button click
 * handler. The five MutableState fields are shared with the screen that builds the action: it
 * reads the key and the input, then writes the output, a status word and an error message. mode
 * selects the direction. Both paths first require a non-empty key. On a failure they clear the
 * output and report the exception message, so a stale result is never left beside an error.
 */
package app.ui2;

import android.util.Base64;
import androidx.compose.runtime.MutableState;
import app.util3.SharedUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CryptoAction implements Function0 {
    /**
     * 0 selects encryption; any other value selects decryption.
     */
    public final int mode;
    public final MutableState keyField;
    public final MutableState errorField;
    public final MutableState inputField;
    public final MutableState outputField;
    public final MutableState statusField;

    public CryptoAction(final MutableState keyState, final MutableState errState, final MutableState inputState, final MutableState outputState, final MutableState statusState, final int mode) {
        this.mode = mode;
        this.keyField = keyState;
        this.errorField = errState;
        this.inputField = inputState;
        this.outputField = outputState;
        this.statusField = statusState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                final CharSequence key = (CharSequence) this.keyField.getValue();
                // An empty key stops the action before any crypto call, and the output and status
                // keep their previous values.
                if (((CharSequence) key).length() == 0) {
                    this.errorField.setValue("No key configured");
                }
                else {
                    try {
                        final String it = (String) this.inputField.getValue();
                        final String keyHex = (String) this.keyField.getValue();
                        Intrinsics.checkNotNullParameter((Object) it, "plaintext");
                        Intrinsics.checkNotNullParameter((Object) keyHex, "hexKey");
                        // Plaintext is encoded as UTF-8 bytes, so non-ASCII input round-trips as
                        // long as decryption decodes with the same charset.
                        final byte[] bytes = it.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue((Object) bytes, "getBytes(...)");
                        // Flag 2 is Base64.NO_WRAP, so the ciphertext comes out as one line with
                        // no line breaks and can be pasted back into the decrypt path as-is.
                        final String encoded = Base64.encodeToString(SharedUtils.encryptAesGcm(keyHex, bytes), 2);
                        Intrinsics.checkNotNullExpressionValue((Object) encoded, "encodeToString(...)");
                        this.outputField.setValue(encoded);
                        this.statusField.setValue("encrypted");
                        // Clearing the error only after the output and status are set means a
                        // successful run always removes an earlier failure message.
                        this.errorField.setValue("");
                    }
                    catch (Exception e) {
                        // The status field is not touched on failure, so it can still show the
                        // last successful operation while the error describes this one.
                        this.errorField.setValue("Encrypt failed: " + e.getMessage());
                        this.outputField.setValue("");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final CharSequence key2 = (CharSequence) this.keyField.getValue();
                if (((CharSequence) key2).length() == 0) {
                    this.errorField.setValue("No key configured");
                }
                else {
                    try {
                        // The input is trimmed before decryption, so surrounding spaces or
                        // newlines from a paste do not break the Base64 decode.
                        this.outputField.setValue(SharedUtils.decryptBase64Aes(StringsKt.trim((CharSequence) this.inputField.getValue()).toString(), (String) this.keyField.getValue()));
                        this.statusField.setValue("decrypted");
                        this.errorField.setValue("");
                    }
                    catch (Exception e) {
                        this.errorField.setValue("Decrypt failed: " + e.getMessage());
                        this.outputField.setValue("");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
