// Compile-time name for org.bouncycastle.crypto.Digest (build/aliases/tlshmac-layoutbundle-regionpanel.txt), as Digest declares it.
package B4;

import org.bouncycastle.crypto.Digest;

public interface w_2 extends Digest {
}
