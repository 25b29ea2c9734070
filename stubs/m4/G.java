// Compile-time name for org.bouncycastle.asn1.BERSequence (build/aliases/asn1.txt).
package m4;

public abstract class G extends w_2 {
}
