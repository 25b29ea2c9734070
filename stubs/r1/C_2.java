// Compile-time name for androidx.navigation.NavOptionsBuilder (build/aliases/apputils.txt).
package r1;

/**
 * The receiver of navOptions { }. Its private state is read and written as fields; each is handed
 * on to the public API by r1.NavCalls.
 */
public class C_2 {
    /** The options built so far (read for the enter and exit animations). */
    public B_2 a;
    /** launchSingleTop */
    public boolean b;
    /** restoreState */
    public boolean c;
    /** popUpToId */
    public int d;
    /** saveState of popUpTo */
    public boolean e;
}
