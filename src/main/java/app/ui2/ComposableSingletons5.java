/*
 * Builds three static constants once, when the class loads, each wrapping one HelpTextContent
 * entry in a T.a with a fixed integer and false.
 */
package app.ui2;

// Lambda singletons
public abstract class ComposableSingletons5 {
    /**
     * Holds meshTransportsHelp; sendLambda holds cryptoHelp and modeLambda holds gplLicenseText.
     */
    public static final T.a dropdownLambda;
    public static final T.a sendLambda;
    public static final T.a modeLambda;

    static {
        HelpTextContent helpTextContent0 = HelpTextContent.meshTransportsHelp;
        dropdownLambda = new T.a(-860072975, helpTextContent0, false);
        HelpTextContent helpTextContent1 = HelpTextContent.cryptoHelp;
        sendLambda = new T.a(1150730778, helpTextContent1, false);
        HelpTextContent helpTextContent2 = HelpTextContent.gplLicenseText;
        modeLambda = new T.a(1825890904, helpTextContent2, false);
    }
}
