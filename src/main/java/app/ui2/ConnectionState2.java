/*
 * Holds a single static T.a value, built once at class load from ButtonContent.CONNECT_NODE and
 * false.
 */
package app.ui2;

public abstract class ConnectionState2 {
    public static final T.a connectNodeButton;

    static {
        ButtonContent buttonContent = ButtonContent.CONNECT_NODE;
        connectNodeButton = new T.a(-2018519518, buttonContent, false);
    }
}
