// Compile-time name for org.bouncycastle.crypto.DerivationParameters (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package B4;

public interface v_2 {
}
