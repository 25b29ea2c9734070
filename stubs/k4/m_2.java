// Compile-time name for okio.ByteString (build/aliases/hub.txt).
package k4;

/** An immutable sequence of bytes. */
public class m_2 {
    protected m_2() {
    }
}
