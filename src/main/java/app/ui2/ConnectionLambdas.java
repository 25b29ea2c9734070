package app.ui2;

/**
 * The labels of the new message screen (ConnectionsScreenContent's three fields, ChannelOptionsContent's
 * buttons). The fields' labels are the first commit's hints of the same fields; the buttons' texts
 * are not in the code, so they say what the button does.
 */
public final class ConnectionLambdas {
    /** The Selrelix (LXMF) address field: "Or a Selrelix (LXMF) address, 32 hex characters". */
    public static final T.a nameLabel = new T.a(-1203484190, HelpTextContent.selrelixOrHint, false);
    /** The Hub bridge id field: "Or a TalroFen app's Hub bridge id". */
    public static final T.a passwordLabel = new T.a(-1203484189, HelpTextContent.hubBridgeOrHint, false);
    /** The phone number field: "Or a phone number, e.g. +31612345678". */
    public static final T.a channelLabel = new T.a(-1203484188, ComposeLabelLambda.phoneNumberHintLabel, false);
    public static final T.a firstButtonText = new T.a(-1203484187, new ButtonText("Message this address"), false);
    public static final T.a secondButtonText = new T.a(-1203484186, new ButtonText("Message this app"), false);
    public static final T.a thirdButtonText = new T.a(-1203484185, new ButtonText("Message this number"), false);

    private ConnectionLambdas() {
    }

    /** A button's text. */
    private static final class ButtonText implements L2.e_2 {
        private final String text;

        ButtonText(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            L.p_2 c = (L.p_2) composer;
            if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
                c.O();
            } else {
                I.B3_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            }
            return x2.n_2.a;
        }
    }
}
