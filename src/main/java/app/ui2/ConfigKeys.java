/*
 * Holds static T.a wrappers, created once when the class loads. Each pairs a fixed integer key
 * with one content object from HelpTextContent or ActionContent2, plus a false flag.
 */
package app.ui2;

public abstract class ConfigKeys {

    public static final T.a radiusLabelLambda =
            new T.a(-251514366, HelpTextContent.radiusLabel, false);
    public static final T.a encryptButtonLambda =
            new T.a(1136975752, ActionContent2.encryptButton, false);
    public static final T.a decryptButtonLambda =
            new T.a(370519729, ActionContent2.decryptButton, false);
    public static final T.a pasteButtonLambda =
            new T.a(606689552, ActionContent2.pasteButton, false);
    public static final T.a copyKeyButtonLambda =
            new T.a(-1517203261, ActionContent2.copyKeyButton, false);
}
