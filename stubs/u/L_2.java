// Compile-time name for the lazy layout's LazySaveableStateHolder, seen as java.lang.Object
// (build/aliases/chatui.txt): the library class is package-private, so the code may not name it.
package u;

public class L_2 {
    /** previouslyComposedKeys (private; redirected to u.SaveableHolderCalls.previouslyComposedKeys) */
    public java.util.Set c;
}
