// Compile-time name for org.bouncycastle.asn1.ASN1Object (build/aliases/asn1.txt).
package m4;

public abstract class m_2 implements f_2 {
    public abstract t_2 c();
}
