// Compile-time name for androidx.navigation.NavOptions (build/aliases/apputils.txt).
package r1;

/**
 * Navigation options. The code reads the enter and exit animations as fields b and c; they are
 * handed on to the public getters (r1.NavCalls). The code's 7-argument constructor is the
 * function r1.B_2 in NavOptionsFactory.kt.
 */
public class B_2 {
    /** enterAnim */
    public int b;
    /** exitAnim */
    public int c;
}
