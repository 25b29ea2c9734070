// Compile-time name for org.bouncycastle.crypto.DerivationParameters (build/aliases/w20-names.txt).
package B4;

public interface v_2 {
}
