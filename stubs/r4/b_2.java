// Compile-time name for org.bouncycastle.asn1.nist.NISTObjectIdentifiers (build/aliases/asn1.txt).
package r4;

import m4.p_2;

public interface b_2 {
    /** id_sha256 */
    p_2 a = null;
    /** id_sha512 */
    p_2 c = null;
    /** id_shake128 */
    p_2 k = null;
    /** id_shake256 */
    p_2 l = null;
}
