// Number-and-text concatenation, and the Updater.set step of a layout node (hands on to k.t_2.u).
package util;

public final class BitUtils {
    private BitUtils() {
    }

    /** The number followed by the text. */
    public static String concatIntText(int number, String text) {
        return number + text;
    }

    /** Remembers the node's composite key hash and applies block to the node with it. */
    public static void updateNode(int remembered, Object composer, int value, Object block) {
        k.t_2.u(remembered, composer, value, block);
    }
}
