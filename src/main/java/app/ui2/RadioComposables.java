/*
 * Builds two static T.a wrappers once at class load, around the help-text and action-content
 * singletons, each with its own fixed key.
 */
package app.ui2;

public abstract class RadioComposables {
    public static final T.a headerContent;
    public static final T.a footerContent;

    static {
        HelpTextContent helpTextContent = HelpTextContent.INSTANCE;
        headerContent = new T.a(1742499560, helpTextContent, false);
        ActionContent2 actionContent2 = ActionContent2.INSTANCE;
        footerContent = new T.a(-470058275, actionContent2, false);
    }
}
