// Hands on to emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper (signing certificates of a
// provider package); k1.c_2 is the API 28 variant.
package X4;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

public class a {
    /** id: the helper kind the code passes (21); not needed for the hand-on. */
    public a(int id) {
    }

    protected DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper helper() {
        return new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper();
    }

    /** getSigningSignatures(packageManager, packageName) */
    public Signature[] j(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return helper().getSigningSignatures(packageManager, packageName);
    }
}
