// Compile-time name for android.content.ComponentCallbacks2 (build/aliases/chatui.txt): the
// callbacks Compose UI registers for its resource id cache.
package x0;

public interface O_2 extends android.content.ComponentCallbacks2 {
}
