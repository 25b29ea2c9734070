/*
 * Holds eight static final T.a instances. Each is created once when the class loads, from a fixed
 * integer key, a ButtonContent or HelpTextContent member, and false. Every reader of a field
 * therefore gets the same instance.
 */
package app.ui2;

public abstract class ComposableSingletons {
    public static final T.a lambda1 = new T.a(-807493304, ButtonContent.ADD_KIT, false);
    public static final T.a lambda2 = new T.a(2078763546, HelpTextContent.copyButton, false);
    public static final T.a lambda3 = new T.a(810093467, HelpTextContent.allMessagesTitle, false);
    public static final T.a lambda4 = new T.a(-1790119805, HelpTextContent.newMessageTitle, false);
    public static final T.a lambda5 = new T.a(-1211353660, HelpTextContent.selrelixAddressHint, false);
    public static final T.a lambda6 = new T.a(-740250590, HelpTextContent.hubBridgeHint, false);
    public static final T.a lambda7 = new T.a(-33856096, ButtonContent.SAVE, false);
    public static final T.a lambda8 = new T.a(-301681037, ButtonContent.REMOVE, false);
}
