// Compile-time name for org.bouncycastle.crypto.Digest (build/aliases/libtail.txt).
package F4;

public interface E {
}
