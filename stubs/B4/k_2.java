// Compile-time name for org.bouncycastle.crypto.CryptoServicePurpose (build/aliases/libtail.txt).
package B4;

public class k_2 {
}
