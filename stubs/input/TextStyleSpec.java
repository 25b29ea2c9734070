// KeyboardOptions in the pruned constructor form the code builds (keyboardType, imeAction, default mask),
// under the name EncryptionSettingsContent uses: y.X_2 carries it and I.h2_2 turns it into the real one.
package input;

public final class TextStyleSpec extends y.X_2 {
    public TextStyleSpec(int keyboardType, int imeAction, int mask) {
        super(keyboardType, imeAction, mask);
    }
}
