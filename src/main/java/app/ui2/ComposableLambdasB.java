/*
 * Builds five composable lambda holders once at class load. Three wrap ActionContent2 entries and
 * two wrap HelpTextContent entries, all with false as the third argument.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

public abstract class ComposableLambdasB {
    /**
     * These are blank finals, assigned only in the static block.
     */
    public static final ComposableLambdaHolder lambdaA;
    public static final ComposableLambdaHolder lambdaB;
    public static final ComposableLambdaHolder lambdaC;
    public static final ComposableLambdaHolder lambdaD;
    public static final ComposableLambdaHolder lambdaE;

    // Composable lambda singletons, each wrapping one mode of a content lambda.
    static {
        ActionContent2 chatRouteContent = ActionContent2.importPemButton;
        lambdaA = new ComposableLambdaHolder(-11638934, chatRouteContent, false);
        ActionContent2 chatRouteContent2 = ActionContent2.deleteButton;
        lambdaB = new ComposableLambdaHolder(106385795, chatRouteContent2, false);
        ActionContent2 chatRouteContent3 = ActionContent2.cancelDeleteButton;
        lambdaC = new ComposableLambdaHolder(1676080788, chatRouteContent3, false);
        HelpTextContent helpTextContent = HelpTextContent.deleteCredentialTitle;
        lambdaD = new ComposableLambdaHolder(221649135, helpTextContent, false);
        // HelpTextContent.deleteButton is a different singleton from the
        // ActionContent2.deleteButton used by lambdaB, so lambdaB and lambdaE do not share
        // content.
        HelpTextContent helpTextContent2 = HelpTextContent.deleteButton;
        lambdaE = new ComposableLambdaHolder(777469764, helpTextContent2, false);
    }
}
