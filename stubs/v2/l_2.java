// An interface of the merged class app.relay.crypto.TlsHmac that declares nothing the code calls
// or overrides (its library is not shown by any file).
package v2;

public interface l_2 {
}
