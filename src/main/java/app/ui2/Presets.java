/*
 * Builds six shared ComposableLambdaHolder instances once, when the class is first initialized.
 * Each holder wraps a content object from HelpTextContent or ActionContent2 under a fixed integer
 * key, with the flag false. Callers read the static fields and do not build new holders.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

public abstract class Presets {
    public static final ComposableLambdaHolder a;
    public static final ComposableLambdaHolder b;
    public static final ComposableLambdaHolder c;
    public static final ComposableLambdaHolder d;
    public static final ComposableLambdaHolder e;
    public static final ComposableLambdaHolder f;

    static {
        HelpTextContent noteLabel = HelpTextContent.noteLabel;
        // Each holder keeps its own constant key. These keys must stay distinct from one another,
        // and from the keys used elsewhere, for the holders to be told apart.
        a = new ComposableLambdaHolder(-792864979, noteLabel, false);
        ActionContent2 cancelSendButton = ActionContent2.cancelSendButton;
        b = new ComposableLambdaHolder(-1540971913, cancelSendButton, false);
        ActionContent2 retryButton = ActionContent2.retryButton;
        c = new ComposableLambdaHolder(-2094569696, retryButton, false);
        ActionContent2 retrySendButton = ActionContent2.retrySendButton;
        d = new ComposableLambdaHolder(-397456446, retrySendButton, false);
        ActionContent2 cancelMessageButton = ActionContent2.cancelMessageButton;
        e = new ComposableLambdaHolder(1835854393, cancelMessageButton, false);
        ActionContent2 closeButton = ActionContent2.closeButton;
        f = new ComposableLambdaHolder(1346996327, closeButton, false);
    }
}
