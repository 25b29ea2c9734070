/*
 * Holds fourteen composable lambda holders built once when the class loads, each pairing a fixed
 * key with one content singleton. Eleven wrap ActionContent2 entries and three (lambdaH, lambdaI,
 * lambdaN) wrap HelpTextContent entries. Callers read the fields directly, so every use shares the
 * same holder object. textButtonContent is declared after the static block because lambdaM is only
 * definitely assigned there; moved above it, the class would not compile.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

public abstract class ComposableLambdas3 {
    /**
     * These are blank finals that are each assigned exactly once in the static block, so a new
     * field needs its assignment there or the class will not compile.
     */
    public static final ComposableLambdaHolder lambdaA;
    public static final ComposableLambdaHolder lambdaB;
    public static final ComposableLambdaHolder lambdaC;
    public static final ComposableLambdaHolder lambdaD;
    public static final ComposableLambdaHolder lambdaE;
    public static final ComposableLambdaHolder lambdaF;
    public static final ComposableLambdaHolder lambdaG;
    public static final ComposableLambdaHolder lambdaH;
    public static final ComposableLambdaHolder lambdaI;
    public static final ComposableLambdaHolder lambdaJ;
    public static final ComposableLambdaHolder lambdaK;
    public static final ComposableLambdaHolder lambdaL;
    public static final ComposableLambdaHolder lambdaM;
    public static final ComposableLambdaHolder lambdaN;

    // Composable lambda singletons, each wrapping one mode of a content lambda.
    static {
        // Every holder here is built with false as the third argument, and each key value is
        // distinct.
        ActionContent2 chatRouteContent = ActionContent2.myCard;
        lambdaA = new ComposableLambdaHolder(2120666, chatRouteContent, false);
        ActionContent2 chatRouteContent2 = ActionContent2.scanCardButton;
        lambdaB = new ComposableLambdaHolder(-1959482493, chatRouteContent2, false);
        ActionContent2 chatRouteContent3 = ActionContent2.pasteCardButton;
        lambdaC = new ComposableLambdaHolder(-917554413, chatRouteContent3, false);
        ActionContent2 chatRouteContent4 = ActionContent2.messageButton;
        lambdaD = new ComposableLambdaHolder(-2062494130, chatRouteContent4, false);
        ActionContent2 chatRouteContent5 = ActionContent2.forgetButton;
        lambdaE = new ComposableLambdaHolder(-996887607, chatRouteContent5, false);
        ActionContent2 chatRouteContent6 = ActionContent2.readItButton;
        lambdaF = new ComposableLambdaHolder(543032075, chatRouteContent6, false);
        ActionContent2 chatRouteContent7 = ActionContent2.cancelEditButton;
        lambdaG = new ComposableLambdaHolder(-163564531, chatRouteContent7, false);
        HelpTextContent helpTextContent = HelpTextContent.pasteCardTitle;
        lambdaH = new ComposableLambdaHolder(-1129358574, helpTextContent, false);
        HelpTextContent helpTextContent2 = HelpTextContent.contactLinkHint;
        lambdaI = new ComposableLambdaHolder(-1898175965, helpTextContent2, false);
        ActionContent2 chatRouteContent8 = ActionContent2.addButton;
        lambdaJ = new ComposableLambdaHolder(2002100680, chatRouteContent8, false);
        ActionContent2 chatRouteContent9 = ActionContent2.cancelButton;
        lambdaK = new ComposableLambdaHolder(277492358, chatRouteContent9, false);
        ActionContent2 chatRouteContent10 = ActionContent2.doneButton;
        lambdaL = new ComposableLambdaHolder(1378082486, chatRouteContent10, false);
        // lambdaM is also published as textButtonContent, so both names refer to one holder.
        ActionContent2 chatRouteContent11 = ActionContent2.copyButton;
        lambdaM = new ComposableLambdaHolder(-2048866439, chatRouteContent11, false);
        HelpTextContent helpTextContent3 = HelpTextContent.myCardTitle;
        lambdaN = new ComposableLambdaHolder(516795919, helpTextContent3, false);
    }

    /** The card's Copy label (ActionContent2.copyButton), as StatusBannerLambda mode 0 reads it. */
    public static final ComposableLambdaHolder textButtonContent = lambdaM;
}
