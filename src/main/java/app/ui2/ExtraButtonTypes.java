/*
 * Builds one ComposableLambdaHolder at class initialization, wrapping HelpTextContent.chatsLabel
 * with a fixed integer and false.
 */
package app.ui2;

import app.persistent.ComposableLambdaHolder;

public abstract class ExtraButtonTypes {
    public static final ComposableLambdaHolder CONNECT_NODE_STYLE;

    static {
        ComposableLambdaHolder composableLambdaHolder = new ComposableLambdaHolder(1671859980, HelpTextContent.chatsLabel, false);
        CONNECT_NODE_STYLE = composableLambdaHolder;
    }
}
