// Compile-time name for org.bouncycastle.crypto.Digest (build/aliases/tlshmac-layoutbundle-regionpanel.txt), as crypto2.Digest declares it.
package B4;

public interface w_2 extends crypto2.Digest {
}
