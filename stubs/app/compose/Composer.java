// Compile-time name for androidx.compose.runtime.Composer (build/aliases/uinames.txt).
package app.compose;

/** The Composer under another name; its members are app.compose.runtime.Composer's (redirected there). */
public abstract class Composer extends app.compose.runtime.Composer {
}
