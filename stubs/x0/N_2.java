// Compile-time name for android.content.ComponentCallbacks2 (build/aliases/chatui.txt): the
// callbacks Compose UI registers for its image vector cache.
package x0;

public interface N_2 extends android.content.ComponentCallbacks2 {
}
