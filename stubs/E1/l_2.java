// Compile-time name for java.lang.Object (build/aliases/apputils.txt).
package E1;

/**
 * The value type of AppUtils.onValue, a library class R8 merged away whose identity the code does
 * not show (no other file names it, no member is called): held as an Object.
 */
public class l_2 {
}
